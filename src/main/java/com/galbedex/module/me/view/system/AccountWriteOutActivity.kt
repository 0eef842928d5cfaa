/*
 * Hosts the account-cancellation flow as a two-page view pager. Once the view is created, it sets
 * the toolbar title and installs an adapter that builds the first page for position 0 and the
 * second page for any other position.
 */
package com.galbedex.module.me.view.system

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.ActivityAccountWriteOutBinding
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity

class AccountWriteOutActivity : BaseVmActivity<ActivityAccountWriteOutBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_account_write_out
    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        smToolbar.setToolBarTitle("注销账号")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // the other page is held at STARTED at most.
        mBinding.viewpager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when(position){
                    0 -> WriteOutFirstFragment()
                    else-> WriteOutSecondFragment()
                }
            }

            // The count is fixed at two, so positions 0 and 1 are the only ones the pager asks
            // for.
            override fun getCount(): Int {
                return 2
            }
        })
    }
}

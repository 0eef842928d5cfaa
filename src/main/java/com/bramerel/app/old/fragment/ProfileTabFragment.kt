/*
 * Click handlers and the three-page pager are set up once, when the view is created. The user card
 * and the bell are refreshed in onResume from UserDataManager and a notification fetch, so coming
 * back from login, user data or notifications shows the current state. The tab titles and the
 * pages are both looked up by position in titles and statuses, so the two arrays must keep the
 * same length and order.
 */
package com.bramerel.app.old.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramerel.app.old.OldModule
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.bindVp2
import com.galbedex.photo.base.views.widget.SmColorTransitionPagerTitleView
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentAlbumMeBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The profile tab: the user card (name, VIP mark; signed out or unbound, "Bind" leads to the login
 * route, signed in the name opens the user's data), the settings and notifications entries, and
 * the user's videos by order status, one AlbumMyVideoFragment a page. The bell shows the unread
 * notifications' count each time the tab shows.
 */
class ProfileTabFragment : BaseVmFragment<FragmentAlbumMeBinding, BaseViewModel>() {
    /** Order statuses of the pages (the backend's: 2 finished, 1 being made, 0 unpaid) and titles. */
    private val statuses = intArrayOf(2, 1, 0)
    /**
     * The title at index i labels the page for statuses[i], so index 0 is "Finished" for status 2.
     */
    private val titles = arrayOf("Finished", "Making", "Unpaid")

    override fun getLayoutId(): Int = R.layout.fragment_album_me

    override fun onSmViewCreated(view: View) {
        // Bind always opens login. The name's target is decided by isBinded at the moment of the
        // tap.
        mBinding.tvBind.setOnClickListener { ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_LOGIN_MAIN) }
        mBinding.tvUserName.setOnClickListener {
            ActivityRouter.startActivity(context, if (UserDataManager.getInstance().isBinded)
                RouterUrl.get().ACTIVITY_USER_DATA else RouterUrl.get().ACTIVITY_LOGIN_MAIN)
        }
        mBinding.ivSetting.setOnClickListener { ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_SYSTEM_SETTING) }
        mBinding.ivLaba.setOnClickListener { ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_ORDER_NOTIFICATION) }
        val navigator = CommonNavigator(context)
        // In adjust mode the three titles share the bar's width instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SmColorTransitionPagerTitleView(context)
                title.text = titles[index]
                title.normalColor = ContextCompat.getColor(context, R.color.text_89)
                title.selectedColor = ContextCompat.getColor(context, R.color.text_21)
                // A tap on a title moves the pager. Swipes reach the tabs through bindVp2 below.
                title.setOnClickListener { mBinding.viewPager.currentItem = index }
                return title
            }

            // The indicator keeps the library's default line style.
            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        mBinding.tabLayout.navigator = navigator
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = statuses.size

            // Each page receives only its order status, so position 1 gives a page for status 1.
            override fun createFragment(position: Int): Fragment = AlbumMyVideoFragment.newInstance(statuses[position])
        }
        // This is called last, after both the navigator and the adapter are set.
        mBinding.tabLayout.bindVp2(mBinding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        val user = UserDataManager.getInstance().userSystem
        val bound = UserDataManager.getInstance().isBinded
        // A signed-in user with no name shows an empty name. Unbound always shows "Not signed in".
        mBinding.tvUserName.text = if (bound) user?.username ?: "" else "Not signed in"
        mBinding.tvBind.visibility = if (bound) View.GONE else View.VISIBLE
        // The VIP mark depends only on isVip and not on whether the account is bound.
        mBinding.ivMyVip.visibility = if (UserDataManager.getInstance().isVip) View.VISIBLE else View.GONE
        // the unread notifications on the bell, hidden at 0
        OldModule.getInstance().getModelClient().fetchPhotoNotification().observe(viewLifecycleOwner) {
            // A response without data counts as 0 and hides the badge. For example, an unread
            // count of 3 shows "3".
            val unread = it.data?.unread ?: 0
            mBinding.tvTipNum.text = unread.toString()
            mBinding.tvTipNum.visibility = if (unread > 0) View.VISIBLE else View.GONE
        }
    }
}

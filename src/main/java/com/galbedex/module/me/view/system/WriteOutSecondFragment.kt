/*
 * The second cancellation page sends no request of its own and only reacts to results its
 * AccountWriteOutVM publishes. It handles them the same way as the first page: it dismisses the
 * loading dialog, clears the other screens and logs out on code 1, then shows a single-button
 * message dialog.
 */
package com.galbedex.module.me.view.system

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.WriteOutTwoBinding
import com.galbedex.module.me.presenter.AccountWriteOutVM
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.config.BaseConfig
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.photo.lib.common.util.ActivityManagerUtil
import com.galbedex.photo.lib.net.error.ExceptionHandler

class WriteOutSecondFragment : BaseVmFragment<WriteOutTwoBinding, AccountWriteOutVM>() {
    override fun getLayoutId(): Int = R.layout.fragment_write_out_2
    override fun onSmViewCreated(view: View) {
        mViewModel?.getResult()?.observe(this, Observer {
            loadingDialog.dismiss()
            // On code 1, only AccountWriteOutActivity is kept on the screen stack, then the logout
            // service starts and the local session is cleared, all before the dialog shows.
            if (it.code == 1) {
                // 通知其他界面finish
                ActivityManagerUtil.getScreenManager()
                    .popAllActivityExceptOne(AccountWriteOutActivity::class.java)
                BaseConfig.startLogoutService(context)
                UserDataManager.getInstance().logout(null)
            }
            SmDefaultDialog.Builder(context)
                .setMessage(
                    if (!TextUtils.isEmpty(it.data)) {
                        it.data
                    } else {
                        ExceptionHandler.catchTheError(context, it.error)
                    }
                )
                .showNegativeButton(false)
                .cancelOutside(false)
                .setPositiveButton("确认", object : SmDefaultDialog.OnClickListener {
                    override fun onClick(dialog: Dialog, which: Int) {
                        dialog.dismiss()
                        // Here it still refers to the captured result, so only a successful result
                        // makes confirming reload the city list and open the main activity; a
                        // failure just closes the dialog.
                        if (it.code == 1) {
                            UserDataManager.getInstance().getMyCityListAndInit(true, null)
                            ActivityRouter.startMainActivity(activity, false)
                        }
                    }
                }).show()
        })
    }
}

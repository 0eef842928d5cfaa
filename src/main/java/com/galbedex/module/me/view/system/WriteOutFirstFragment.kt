/*
 * Lets the user confirm cancelling the logged-in account with a password, then reports the
 * outcome. Tapping submit opens a PasswordDialog, and confirming it shows the loading dialog and
 * asks the view model to check the account and cancel it. An observer on the view model's result
 * closes the loading dialog, logs out on success, and shows a one-button message dialog.
 */
package com.galbedex.module.me.view.system

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.WriteOutOneBinding
import com.galbedex.module.me.presenter.AccountWriteOutVM
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.config.BaseConfig
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.photo.lib.common.util.ActivityManagerUtil
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.net.error.ExceptionHandler

class WriteOutFirstFragment : BaseVmFragment<WriteOutOneBinding, AccountWriteOutVM>() {
    override fun getLayoutId(): Int = R.layout.fragment_write_out_1
    override fun onSmViewCreated(view: View) {
        mBinding.titleTv.text = "将注销【${UserDataManager.getInstance().userSystem?.username}】的账号内容"
        mBinding.submitTv.setOnClickListener {
            val dialog = PasswordDialog(it.context)
            dialog.setOnPasswordConfirmListener(object : PasswordDialog.OnPasswordConfirmListener {
                override fun onConfirm(password: String) {
                    loadingDialog.show()
                    // Sends the stored account together with StringUtil.md5 of the typed password
                    // rather than the typed text.
                    mViewModel?.checkAccountAndWriteOut(
                        UserDataManager.getInstance().userSystem.account,
                        StringUtil.md5(password)
                    )
                }
            })
            dialog.show()
        }
        // The fragment is the lifecycle owner, and every result, whether success or failure,
        // dismisses the loading dialog first.
        mViewModel?.getResult()?.observe(this, Observer {
            loadingDialog.dismiss()
            // Code 1 is the success case: all activities except AccountWriteOutActivity are
            // popped, the logout service starts, and local user data is logged out before the
            // message appears.
            if (it.code == 1) {
                // 通知其他界面finish
                ActivityManagerUtil.getScreenManager()
                    .popAllActivityExceptOne(AccountWriteOutActivity::class.java)
                BaseConfig.startLogoutService(context)
                UserDataManager.getInstance().logout(null)
            }
            // The message falls back to the text ExceptionHandler builds from it.error when
            // it.data is null or empty. With no negative button and outside taps ignored,
            // confirming is the only way to close it.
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
                        // onClick has no implicit parameter, so it is still the observed result;
                        // after success, confirming reloads the city list and opens the main
                        // activity, otherwise it only closes.
                        if (it.code == 1) {
                            UserDataManager.getInstance().getMyCityListAndInit(true, null)
                            ActivityRouter.startMainActivity(activity, false)
                        }
                    }
                }).show()
        })
    }
}

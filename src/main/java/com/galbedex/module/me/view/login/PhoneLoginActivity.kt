/*
 * submit() checks the agreement box, the phone and the password, shows the loading dialog, and
 * asks LoginViewMode to sign in with the md5 of the password. The view model stores the user and
 * posts the result. The observer here turns that result into an error toast or a finished sign-in.
 * The register and forgot buttons open PhoneFindAndRegisterActivity with a plain startActivity, so
 * its RESULT_OK does not come back here.
 */
package com.galbedex.module.me.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.ActivityPhoneLoginBinding
import com.galbedex.module.me.presenter.LoginViewMode
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.net.error.ExceptionHandler

/**
 * Password sign-in (from the SMS-code screen, for result; the login route itself on a google
 * channel): phone and password, with sign-up and password reset on PhoneFindAndRegisterActivity.
 * A sign-in ends with RESULT_OK; opened as the route, it goes on to the main screen unless is_back
 * is "1".
 */
class PhoneLoginActivity : BaseVmActivity<ActivityPhoneLoginBinding, LoginViewMode>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_login

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mBinding.loginBack.setOnClickListener { finish() }
        SmCompat.setPrivacyText(mBinding.loginAgreement)
        mBinding.loginPhoneClean.setOnClickListener { mBinding.loginPhoneEt.setText("") }
        mBinding.iconSee.setOnCheckedChangeListener { _, see ->
            mBinding.loginPhonePassword.transformationMethod =
                if (see) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
        mBinding.loginRegisterBtn.setOnClickListener { openFindAndRegister(PhoneFindAndRegisterActivity.TYPE_REGISTER) }
        mBinding.loginForgetBtn.setOnClickListener { openFindAndRegister(PhoneFindAndRegisterActivity.TYPE_FIND) }
        mBinding.loginOkBtn.setOnClickListener { submit() }
        mViewModel?.getLoginResult()?.observe(this, Observer { response ->
            loadingDialog.dismiss()
            // A null user means failure: the error is shown and the screen stays open.
            if (response.data == null) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, response.error))
                return@Observer
            }
            // The view model has already stored the user; here the new login is only announced.
            UserDataManager.getInstance().notifyNewLogin()
            setResult(Activity.RESULT_OK)
            // callingActivity is non-null only when this screen was started for a result, and then
            // the screen just finishes. Otherwise an is_back of "1" also finishes, and any other
            // value opens the main screen.
            if (callingActivity == null && intent.getStringExtra("is_back") != "1") {
                ActivityRouter.startMainActivity(this, true)
            } else {
                finish()
            }
        })
    }

    private fun submit() {
        // The agreement is checked first, so an unchecked box shows only its own toast.
        if (!mBinding.cbAgreement.isChecked) {
            SmToast.showToast(this, getString(R.string.qing_tongyi_gouxuan))
            return
        }
        // Spaces typed into the phone are dropped.
        val phone = mBinding.loginPhoneEt.text.toString().replace(" ", "")
        val password = mBinding.loginPhonePassword.text.toString()
        when {
            phone.isEmpty() -> SmToast.showToast(this, getString(R.string.qing_shuru_shoujihao))
            // Any non-empty password is sent; no length rule applies here, unlike sign-up.
            password.isEmpty() -> SmToast.showToast(this, getString(R.string.qing_shuru_mima))
            else -> {
                loadingDialog.show()
                mViewModel?.loginByPassword(phone, StringUtil.md5(password))
            }
        }
    }

    private fun openFindAndRegister(type: String) {
        startActivity(Intent(this, PhoneFindAndRegisterActivity::class.java)
            .putExtra(PhoneFindAndRegisterActivity.EXTRA_TYPE, type))
    }
}

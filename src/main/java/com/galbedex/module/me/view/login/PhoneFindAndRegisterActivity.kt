/*
 * Three steps run in order. First, the code button asks NumberCodeManager to have a code sent to
 * the zone and phone. Next, the OK button checks the password length and submits the typed code.
 * Finally, the callback registered in onResume hears onVerified and sends the md5 of the password
 * to the view model, as a sign-up or as a password change. The answers arrive on two LiveData
 * streams; each observer here dismisses the loading dialog shown in onVerified and then reports an
 * error or finishes.
 */
package com.galbedex.module.me.view.login

import android.app.Activity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.ActivityPhoneFindBinding
import com.galbedex.module.me.presenter.PhoneFindAndRegisterVM
import com.galbedex.module.sms.NumberCodeManager
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.net.error.ExceptionHandler

/**
 * Sign-up (extra type "register") or a new password for a forgotten one (type "find", the
 * default): phone with its zone, an SMS code, and the password. Once the code is verified the
 * account is made (and signed in) or its password set; both end with RESULT_OK.
 */
class PhoneFindAndRegisterActivity : BaseVmActivity<ActivityPhoneFindBinding, PhoneFindAndRegisterVM>() {

    /**
     * Read from the intent on each access. Any value but "register", including none, means
     * password reset, so TYPE_FIND is never compared.
     */
    private val register: Boolean
        get() = intent.getStringExtra(EXTRA_TYPE) == TYPE_REGISTER

    override fun getLayoutId(): Int = R.layout.activity_phone_find

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mBinding.loginTitle.setText(if (register) R.string.zhuce_zhanghao else R.string.zhaohui_mima)
        mBinding.loginBack.setOnClickListener { finish() }
        mBinding.loginPhoneCancel.setOnClickListener { mBinding.loginPhoneEt.setText("") }
        // Checked shows the password as plain text; unchecked masks it.
        mBinding.iconSee.setOnCheckedChangeListener { _, see ->
            mBinding.loginPhonePassword.transformationMethod =
                if (see) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
        NumberCodeManager.addZoneCodeTextChangeEvents(mBinding.loginZoneCodeEt)
        mBinding.iconFindCode.setOnClickListener {
            // Spaces are stripped, so "123 4567" is sent as "1234567".
            val phone = phone()
            if (phone.isEmpty()) {
                SmToast.showToast(this, getString(R.string.qing_shuru_shoujihao))
            } else {
                // An empty zone field gives zone 86. NumberCodeManager disables this button until
                // the backend answers, then counts it down.
                NumberCodeManager.getInstance().getVerificationCode(this,
                    NumberCodeManager.getZoneCodeFromEditText(mBinding.loginZoneCodeEt), phone, SmHttpClient.getInitParamsMap())
            }
        }
        mBinding.loginOkBtn.setOnClickListener {
            // Only the length is checked here, before any code is compared: five characters are
            // refused, six pass.
            if (mBinding.loginPhonePassword.text.toString().length < 6) {
                SmToast.showToast(this, getString(R.string.mima_tai_duan))
            } else {
                // NumberCodeManager compares the typed code with the last code sent for the same
                // zone and phone. Nothing goes to the backend until it matches.
                NumberCodeManager.getInstance().submitVerificationCode(this,
                    NumberCodeManager.getZoneCodeFromEditText(mBinding.loginZoneCodeEt), phone(),
                    mBinding.loginPhoneCode.text.toString())
            }
        }
        // Success is judged by a non-null user, which is stored and announced as a new login here.
        mViewModel?.getRegisterResult()?.observe(this, Observer { response ->
            loadingDialog.dismiss()
            val user = response?.data
            if (user == null) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, response?.error))
            } else {
                UserDataManager.getInstance().setUserSystem(user)
                UserDataManager.getInstance().notifyNewLogin()
                done()
            }
        })
        mViewModel?.getNewPasswordResult()?.observe(this, Observer { response ->
            loadingDialog.dismiss()
            // Only code 1 counts as a changed password.
            if (response?.code == 1) {
                SmToast.showToast(this, getString(R.string.mima_yi_xiugai))
                done()
            } else {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, response?.error))
            }
        })
    }

    private fun phone(): String = mBinding.loginPhoneEt.text.toString().replace(" ", "")

    /**
     * RESULT_OK is set before finishing so that a caller that started this screen for a result
     * receives it.
     */
    private fun done() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Registering on each resume replaces this screen's entry in NumberCodeManager. If the answer
     * to a code request arrives while paused, the code is still recorded, but no screen hears it
     * and no countdown starts.
     */
    override fun onResume() {
        super.onResume()
        NumberCodeManager.getInstance().register(this, mBinding.iconFindCode, object : NumberCodeManager.VerificationCallback {
            override fun onCodeSent() {
                mBinding.loginPhoneCode.requestFocus()
                SmToast.showToast(this@PhoneFindAndRegisterActivity, getString(R.string.yanzhengma_yi_fasong))
            }

            override fun onVerified() {
                loadingDialog.show()
                // The password is read at verification time, so it reflects any edit made after
                // tapping OK.
                val md5 = StringUtil.md5(mBinding.loginPhonePassword.text.toString())
                if (register) mViewModel?.phoneRegister(phone(), md5) else mViewModel?.updatePassword(phone(), md5)
            }

            override fun onError(e: Throwable?) {
                SmToast.showToast(this@PhoneFindAndRegisterActivity, ExceptionHandler.catchTheError(this@PhoneFindAndRegisterActivity, e))
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Also stops a running countdown and restores the button's text.
        NumberCodeManager.getInstance().unRegister(this, mBinding.iconFindCode)
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val TYPE_REGISTER = "register"
        const val TYPE_FIND = "find"
    }
}

/*
 * Signs a user in, or binds an account, by phone number and SMS code, by Weixin, or by one-tap
 * carrier authentication through PhoneNumberAuthHelper. onSmViewCreated reads the is_back and
 * is_bind extras, sets the labels and panels, wires the click and text listeners and the
 * login-result observer, prefills the zone code, and finally starts the one-tap page through
 * loginAuto. The phone path runs from the get-code and login buttons into NumberCodeManager, whose
 * callback is registered in onResume and removed in onPause, and that callback calls loginByPhone
 * once the code is verified. The Weixin, token and phone requests go to the view model, and the
 * observer on its login result either shows the error or refreshes the user and leaves the screen
 * according to isCheck and isBack.
 */
package com.galbedex.module.me.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.galbedex.module.me.databinding.ActivityPhoneCodeLoginBinding
import com.galbedex.module.me.presenter.LoginViewMode
import com.galbedex.module.sms.CountryCodes
import com.galbedex.module.sms.NumberCodeManager
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.AppUtil
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.SmAliAuthJson
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.net.NetLib
import com.galbedex.photo.lib.net.error.ExceptionHandler
import com.galbedex.photo.lib.net.retrofit.ResponseData

class TiciqiLoginActivity : BaseVmActivity<ActivityPhoneCodeLoginBinding, LoginViewMode>(), View.OnClickListener {
    /**
     * Set when the "is_back" extra equals "1"; then a successful login only finishes this screen
     * instead of opening the main activity.
     */
    private var isBack = false
    /**
     * True when "is_bind" is "1" or "2"; it is passed to the Weixin and phone login calls and
     * switches the labels to the binding texts.
     */
    private var isBind: Boolean = false
    private var isCheck: Boolean = false
    /**
     * Request codes passed to startActivityForResult and the router, then matched in
     * onActivityResult.
     */
    private val REQUEST_COUNTRY = 1012
    private val REQUEST_PASSWORD_LOGIN = 1011
    private val LOGIN_ACCOUNT = 1013
    /**
     * Last number that passed judgePhoneNum, with whitespace removed; get-code, submit and
     * loginByPhone all read it, and the clean button empties it.
     */
    private var phoneNum = ""
    /**
     * Created only in loginAuto and null before that, which is why every use goes through ?.
     */
    var mAlicomAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Receives the outcome of the token request made in loginAuto; both callbacks parse the JSON
     * string into SmAliAuthJson and branch on its code.
     */
    val tokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(s: String?) {
            SmLogger.d("test", "failed:" + s)
            val smAliAuthJson = GsonSingleton.getInstance().fromJson(s, SmAliAuthJson::class.java)
            // Only this one failure code finishes the activity; any other failure is only logged.
            when (smAliAuthJson.code) {
                "700000" -> {
                    finish();
                }
            }
        }

        override fun onTokenSuccess(s: String?) {
            SmLogger.d("test", "onTokenSuccess:" + s)
            val smAliAuthJson = GsonSingleton.getInstance().fromJson(s, SmAliAuthJson::class.java)
            // On this code the token goes to loginByAliToken, then the auth page's loading is
            // hidden and the page is closed; any other code arriving here is only logged.
            when (smAliAuthJson.code) {
                "600000" -> {
                    mViewModel?.loginByAliToken(smAliAuthJson.token, this@TiciqiLoginActivity)
                    mAlicomAuthHelper?.hideLoginLoading()
                    mAlicomAuthHelper?.quitLoginPage()
                }
            }
        }

    }

    /**
     * Strips all whitespace, e.g. " 138 0013 8000" becomes "13800138000", then shows a toast if
     * the result is empty or StringUtil.isMobileNO rejects it. phoneNum is stored and true
     * returned only on success, so a failed check keeps the previous phoneNum. A null editText
     * makes !! throw.
     */
    private fun judgePhoneNum(editText: EditText?): Boolean {
        val phone = editText!!.text.toString().trim { it <= ' ' }.replace("\\s*".toRegex(), "")
        var result = false
        when {
            TextUtils.isEmpty(phone) -> SmToast.showToast(
                this, getString(com.galbedex.module.me.R.string.qing_shuru_shoujihao)
            )
            !StringUtil.isMobileNO(phone) -> SmToast.showToast(
                this, getString(com.galbedex.module.me.R.string.phone_number_format_error_please_re_enter)
            )
            else -> {
                phoneNum = phone
                result = true
            }
        }
        return result
    }

    override fun getLayoutId(): Int {
        return com.galbedex.module.me.R.layout.activity_ticiqi_login
    }

    /**
     * Builds the helper with tokenResultListener, hands it the ALI_AUTH_VALUE meta-data as SDK
     * info, and sets the auth page UI: colors, vertical offsets, button texts and the two privacy
     * links from SmCompat. It then requests the login token. The outcome comes back only through
     * tokenResultListener.
     */
    fun loginAuto() {
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener)
        mAlicomAuthHelper?.setAuthSDKInfo(AppUtil.getAppMetaData(this, "ALI_AUTH_VALUE"))
        mAlicomAuthHelper?.checkEnvAvailable(2)
        val loginButtonText = getString(com.galbedex.module.me.R.string.benji_haoma_yijian_denglu)
        mAlicomAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLightColor(false)
                .setPageBackgroundPath("bg_auto_login")
                .setStatusBarColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_00))
                .setWebViewStatusBarColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_00))
                .setNavText("账号登录")
                .setNavTextColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.white))
                .setNavTextSizeDp(17)
                .setNavReturnImgDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galbedex.module.me.R.drawable.icon_back_arrow_normal
                    )
                )
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setNavColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_00))
                .setWebNavTextColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.white))
                .setWebNavTextSizeDp(17)
                .setWebNavColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_00))
                .setSloganText("")
                .setSloganTextColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.white))
                .setNumFieldOffsetY(175)

                .setNumberColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.white))
                .setNumberSizeDp(22)
                .setLogBtnText(loginButtonText)
                .setLogBtnTextColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.white))
                .setLogBtnTextSizeDp(16)
                .setLogBtnBackgroundPath("button_bule_25")
                .setLogBtnHeight(40)
                .setLogBtnWidth(283)
                .setLogBtnOffsetY(220)
                .setSwitchAccText(getString(com.galbedex.module.me.R.string.qita_haoma_denglu))
                .setSwitchAccTextColor(ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_a5))
                .setSwitchAccTextSizeDp(16)
                .setSwitchOffsetY(285)
                .setAppPrivacyOne(
                    getString(com.galbedex.module.me.R.string.shiyongxieyi2),
                    SmCompat.getUserAgreement(this)
                )//协议链接
                .setAppPrivacyTwo(
                    getString(com.galbedex.module.me.R.string.yinsi_shengming2),
                    SmCompat.getUserPrivacy(this)
                )
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(
                    ContextCompat.getColor(this, com.galbedex.module.me.R.color.color_a5),
                    ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_5c83f8)
                )
                .setPrivacyTextSizeDp(13)

                .setPrivacyOffsetY(350)
                .setCheckboxHidden(false)
                .create()
        )
        mAlicomAuthHelper?.getLoginToken(this, 5000)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A zone of 0, which is also the default when the extra is missing, is ignored;
            // otherwise the field shows it with a plus sign, e.g. 44 becomes "+44".
            REQUEST_COUNTRY -> if (resultCode == Activity.RESULT_OK && data != null) {
                val countryZone = data.getIntExtra("country_zone", 0)
                if (countryZone != 0) {
                    mBinding.loginPhoneAreaEt.setText("+$countryZone")
                }
            }
            // A sign-in on the password screen ends this one the way a sign-in here does.
            REQUEST_PASSWORD_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                if (isBack) finish() else ActivityRouter.startMainActivity(this, true)
            }
        }
    }

    /**
     * Single listener for every button wired in onSmViewCreated; it branches on the identity of
     * the clicked view.
     */
    override fun onClick(v: View) {
        when (v) {
            // Both Weixin buttons share one action; the loading dialog shown here is dismissed by
            // the login-result observer.
            mBinding.wechatLogin, mBinding.loginWeixin -> {
                loadingDialog.show()
                mViewModel?.loginByWeixin(this, isBind)
            }
            mBinding.passwordLogin -> {
                startActivityForResult(
                    Intent(v.context, PhoneLoginActivity::class.java),
                    REQUEST_PASSWORD_LOGIN
                );
            }
            // A code is requested only for a number that passes judgePhoneNum, with the zone taken
            // from the area field; NetLib.DEBUG can switch NumberCodeManager.DEBUG on, but nothing
            // here switches it back off.
            mBinding.getCode -> {
                if (judgePhoneNum(mBinding.loginPhoneEt)) {
                    if (NetLib.DEBUG) {
                        NumberCodeManager.DEBUG = true
                    }
                    NumberCodeManager.getInstance().getVerificationCode(
                        this,
                        NumberCodeManager.getZoneCodeFromEditText(mBinding.loginPhoneAreaEt),
                        phoneNum, SmHttpClient.getInitParamsMap()
                    )
                }
            }
            // Checks run in order: agreement box, then number, then zone code. After a submit the
            // button stays disabled so a second tap cannot resend, and onError re-enables it.
            mBinding.loginOkBtn -> {
                if (!mBinding.cbAgreement.isChecked) {
                    SmToast.showToast(this, getString(com.galbedex.module.me.R.string.qing_tongyi_gouxuan))
                    return
                }
                //先校验手机号
                if (!judgePhoneNum(mBinding.loginPhoneEt)) return
                //验证码效验在点击获取验证码的回调中处理
                //先做字符串效验，再调用网络登录
                mBinding.loginOkBtn.isEnabled = false
                // The zone text "+86 " becomes "86"; a field holding only "+" becomes empty and is
                // rejected here, and the button is re-enabled because no request was started.
                var phoneCode = mBinding.loginPhoneAreaEt.text.toString()
                phoneCode = phoneCode.replace("+", "").replace(" ", "")
                if (TextUtils.isEmpty(phoneCode) || !TextUtils.isDigitsOnly(phoneCode)) {
                    SmToast.showToast(this, getString(com.galbedex.photo.base.R.string.tip_need_phone_zone))
                    mBinding.loginOkBtn.isEnabled = true
                    return
                }
                // The entered code is sent with its spaces removed; NumberCodeManager does the
                // check, and the result comes back through the callback registered in onResume.
                var code = mBinding.loginPhoneCode.text.toString()
                code = code.replace(" ", "") //去除空格
                NumberCodeManager.getInstance().submitVerificationCode(
                    this,
                    phoneCode, phoneNum, code
                )
            }
            // Tapping the area field opens the country picker instead of taking typed input; the
            // choice returns in onActivityResult under REQUEST_COUNTRY.
            mBinding.loginPhoneAreaEt -> {
                ActivityRouter.startActivity(
                    this,
                    RouterUrl.get().ACTIVITY_PHONE_COUNTRY_SELECT,
                    REQUEST_COUNTRY
                );
            }
            mBinding.loginPhoneClean ->
                {
                    // phoneNum is reset along with the field, so an earlier valid number is not
                    // reused after the input has been cleared.
                    mBinding.loginPhoneEt.setText("")
                    phoneNum = ""
                }
            mBinding.phoneLogin ->
                {
                    // Switches to the phone panel. The tip text depends on isBind, and the Weixin
                    // button is shown so the user can go back.
                    if(isBind) {
                        mBinding.tip.text=getString(com.galbedex.module.me.R.string.zhanghao_bangding)
                    } else {
                        mBinding.tip.text=getString(com.galbedex.module.me.R.string.shouji_zhuce_denglu)

                    }
                    mBinding.clByPhone.visibility=View.VISIBLE
                    mBinding.clByWeixin.visibility=View.INVISIBLE
                    mBinding.phoneLogin.visibility=View.INVISIBLE
                    mBinding.wechatLogin.visibility=View.VISIBLE
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so code events reach this screen only while it
        // is resumed.
        NumberCodeManager.getInstance().unRegister(this, mBinding.getCode)
    }

    override fun onResume() {
        super.onResume()
        NumberCodeManager.getInstance().register(
            this,
            mBinding.getCode,
            object : NumberCodeManager.VerificationCallback {
                override fun onCodeSent() {
                    // Moves focus to the code field so the user can type the received code at
                    // once.
                    mBinding.loginPhoneCode.requestFocus()
                    SmToast.showToast(this@TiciqiLoginActivity, getString(com.galbedex.module.me.R.string.yanzhengma_yi_fasong))
                }

                override fun onVerified() {
                    // The dialog is made non-cancelable before the request; the login-result
                    // observer dismisses it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.show()
                    // Uses the phoneNum stored by judgePhoneNum when login was tapped.
                    mViewModel?.loginByPhone(phoneNum, isBind, this@TiciqiLoginActivity)
                }

                override fun onError(e: Throwable?) {
                    // Applies the same enable rule as the text watchers, undoing the disable made
                    // by the login click.
                    mBinding.loginOkBtn.isEnabled = mBinding.loginPhoneEt.text.toString().length > 6 && mBinding.loginPhoneCode.text.toString().isNotEmpty()
                    SmToast.showToast(
                        this@TiciqiLoginActivity,
                        ExceptionHandler.catchTheError(this@TiciqiLoginActivity, e)
                    )
                }
            })
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, false)
        window.navigationBarColor = ContextCompat.getColor(this, com.galbedex.module.me.R.color.text_22)
        // Reading the extras inside try leaves the flags at their default false if the read
        // throws.
        try {
            isBack = intent.getStringExtra("is_back") == "1"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val bindType = intent.getStringExtra("is_bind")
            // For example "2" sets isBind and shows the phone panel; "3" or a missing extra leaves
            // isBind false and changes no visibility here.
            isBind = "1" == bindType || "2" == bindType
            if (isBind) {

                mBinding.tip.text=getString(com.galbedex.module.me.R.string.zhanghao_bangding)
                mBinding.wechatLogin.text=getString(com.galbedex.module.me.R.string.weixin_bangding)
                mBinding.tvLoginWeixin.text=getString(com.galbedex.module.me.R.string.weixin_bangding)
                mBinding.phoneLogin.text=getString(com.galbedex.module.me.R.string.shouji_bangding)
                mBinding.loginOkBtn.text=getString(com.galbedex.module.me.R.string.shouji_bangding)
                mBinding.passwordLogin.visibility = View.GONE
            }
            mBinding.tvTip.text = getString(
                if (isBind) {
                    com.galbedex.module.me.R.string.qita_bangding_fangshi
                } else {
                    com.galbedex.module.me.R.string.qita_denglu_fangshi
                }
            )
            // "1" opens on the Weixin panel with the phone switch shown, and "2" opens on the
            // phone panel; other values keep the layout's own visibility.
            when (bindType) {
                "1" -> {
                    mBinding.clByPhone.visibility=View.INVISIBLE
                    mBinding.clByWeixin.visibility=View.VISIBLE
                    mBinding.phoneLogin.visibility=View.VISIBLE
                    mBinding.wechatLogin.visibility=View.INVISIBLE
                }
                "2" -> {
                    mBinding.clByPhone.visibility=View.VISIBLE
                    mBinding.clByWeixin.visibility=View.INVISIBLE
                    mBinding.phoneLogin.visibility=View.INVISIBLE
                    mBinding.wechatLogin.visibility=View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.loginBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish();
            }

        })
        // Runs after the bind switch, so wechatLogin starts hidden in every case; only a
        // phoneLogin click shows it again.
        mBinding.wechatLogin.visibility=View.INVISIBLE

        // Fills the agreement text whose checkbox gates the login button.
        SmCompat.setPrivacyText(mBinding.loginAgreement)

        mBinding.wechatLogin.setOnClickListener(this)
        mBinding.phoneLogin.setOnClickListener(this)
        mBinding.loginWeixin.setOnClickListener(this)
        mBinding.passwordLogin.setOnClickListener(this)
        mBinding.getCode.setOnClickListener(this)
        mBinding.loginOkBtn.setOnClickListener(this)
        mBinding.loginPhoneAreaEt.setOnClickListener(this)
        mBinding.loginPhoneClean.setOnClickListener(this)

        // Observer for results from the view model's login calls; it dismisses the loading dialog
        // on each one.
        mViewModel?.getLoginResult()?.observe(this, object : Observer<ResponseData<UserSystem>> {
            override fun onChanged(response: ResponseData<UserSystem>) {
                loadingDialog.dismiss()
                when {
                    // Null data counts as failure: the error is shown as a toast and the user
                    // stays on this screen.
                    response.data == null -> {
                        SmToast.showToast(
                            this@TiciqiLoginActivity,
                            ExceptionHandler.catchTheError(this@TiciqiLoginActivity, response.error),
                        )
                    }
                    else -> {
                        // User data is initialised before it is notified of the new login and
                        // asked to refresh.
                        UserDataManager.init(this@TiciqiLoginActivity, null)
                        UserDataManager.getInstance().notifyNewLogin()
                        UserDataManager.getInstance().refreshUser()
                        //登录成功后
                        when {
                            // isCheck is tested first, then isBack; if neither is set, the main
                            // activity is opened.
                            isCheck -> {
                                finish()
                                ActivityRouter.startActivity(
                                    this@TiciqiLoginActivity,
                                    RouterUrl.get().ACTIVITY_CHECK
                                )
                            }
                            isBack -> {
                                finish()
                            }
                            else -> {
                                ActivityRouter.startMainActivity(this@TiciqiLoginActivity, true)
                            }
                        }
                    }
                }
            }
        })
        // The button starts disabled, and the two text watchers below turn it on once both fields
        // qualify.
        mBinding.loginOkBtn.isEnabled = false
        // The clean button is hidden until the phone field holds something other than spaces.
        mBinding.loginPhoneClean.visibility=View.GONE
        mBinding.loginPhoneEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString().replace(" ", ""))) {
                    mBinding.loginPhoneClean.visibility=View.GONE
                } else {
                    mBinding.loginPhoneClean.visibility=View.VISIBLE
                }
                // Enable rule: raw phone text longer than 6 characters, spaces counted, and a
                // non-empty code. For example "123 456" (7 characters) with code "1" enables the
                // button.
                mBinding.loginOkBtn.isEnabled = mBinding.loginPhoneEt.text.toString().length > 6 && mBinding.loginPhoneCode.text.toString().isNotEmpty()
            }
        })
        mBinding.loginPhoneCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                mBinding.loginOkBtn.isEnabled = mBinding.loginPhoneEt.text.toString().length > 6 && mBinding.loginPhoneCode.text.toString().isNotEmpty()
            }
        })
        // Prefills the zone from detection; a later country pick overwrites it.
        CountryCodes.detectPhoneCode(this,object :CountryCodes.PhoneCodeCallback{
            override fun onResult(code: Int) {
                mBinding.loginPhoneAreaEt.setText("+$code")
            }

        })

        // Started last, after the observer and listeners are in place, so a one-tap login that
        // completes is handled by the observer set up above.
        loginAuto()
    }
}

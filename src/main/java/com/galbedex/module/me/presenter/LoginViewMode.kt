package com.galbedex.module.me.presenter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbedex.module.me.MeModule
import com.galbedex.module.me.R
import com.galbedex.module.me.mode.client.MeModel
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IShareHolder
import com.galbedex.photo.common.entity.ShareMedia
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import com.galbedex.photo.lib.net.retrofit.ResponseData

/**
 * The sign-in screens' view model: phone (after its SMS code is checked), one-tap carrier token,
 * password and WeChat. Every path ends in getLoginResult(): on success the signed-in user, already
 * kept by UserDataManager; otherwise data is null and error tells why.
 */
class LoginViewMode : BaseViewModel() {
    private val loginResult = MutableLiveData<ResponseData<UserSystem>>()

    fun getLoginResult(): MutableLiveData<ResponseData<UserSystem>> = loginResult

    private val model: MeModel
        get() = MeModule.getInstance().modelClient

    /** A phone whose code was verified; when binding, the phone goes onto the signed-in user. */
    fun loginByPhone(phone: String, isBind: Boolean, context: Context) {
        val bindUid = if (isBind) UserDataManager.getInstance().userSystem?.uid else null
        launchOnIO { post(model.loginByPhone(phone, bindUid)) }
    }

    fun loginByAliToken(token: String?, context: Context) {
        launchOnIO { post(model.loginByToken(token ?: "")) }
    }

    /** account and the md5 of its password */
    fun loginByPassword(account: String, md5Password: String) {
        launchOnIO { post(model.loginOrRegister(account, md5Password, 1)) }
    }

    /**
     * Asks the WeChat app for an authorization through the share holder; WeChat's answer (the
     * user's info, which the app's WeChat callback screen fetches) signs in at the backend, or when
     * binding puts the openid onto the signed-in user. Without the WeChat app the result says so.
     */
    fun loginByWeixin(context: Context, isBind: Boolean) {
        val bindUid = if (isBind) UserDataManager.getInstance().userSystem?.uid else null
        val asked = ApiManager.getInstance().getApi(context, IShareHolder::class.java).getPlatformInfo(context,
            ShareMedia.WEIXIN, object : IShareHolder.PlatformInfoListener {
                override fun onComplete(platform: ShareMedia?, action: Int, data: Map<String, String>?) {
                    launchOnIO { post(model.loginByWeixin(data ?: emptyMap(), bindUid)) }
                }

                override fun onError(platform: ShareMedia?, action: Int, throwable: Throwable?) {
                    val result = ResponseData<UserSystem>()
                    result.error = throwable
                    loginResult.value = result
                }
            })
        if (!asked) {
            val data = ResponseData<UserSystem>()
            data.error = ReturnJsonCodeException(context.getString(R.string.weixin_not_installed))
            loginResult.value = data
        }
    }

    /** Keeps a signed-in user (off the main thread: the user goes into the database) and posts. */
    private fun post(response: ResponseData<UserSystem?>) {
        val result = ResponseData<UserSystem>()
        result.code = response.code
        result.error = response.error
        val user = response.data
        if (response.code == 1 && user != null) {
            UserDataManager.getInstance().setUserSystem(user)
            result.data = user
        }
        loginResult.postValue(result)
    }
}

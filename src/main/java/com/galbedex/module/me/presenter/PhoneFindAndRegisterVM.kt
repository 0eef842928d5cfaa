/*
 * Runs SMS registration and forgotten-password resets on BaseViewModel's IO coroutine scope. Each
 * call posts the model client's response to its own LiveData, so the UI observes the two flows
 * separately.
 */
package com.galbedex.module.me.presenter

import androidx.lifecycle.MutableLiveData
import com.galbedex.module.me.MeModule
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.net.retrofit.ResponseData

/**
 *
 * 短信注册以及找回密码
 */
class PhoneFindAndRegisterVM : BaseViewModel() {
  private val newPasswordResult = MutableLiveData<ResponseData<String?>?>()
  private val registerResult = MutableLiveData<ResponseData<UserSystem?>?>()

  fun getNewPasswordResult(): MutableLiveData<ResponseData<String?>?> {
    return newPasswordResult
  }

  fun getRegisterResult(): MutableLiveData<ResponseData<UserSystem?>?> {
    return registerResult
  }

  fun phoneRegister(phoneNum: String?, md5Password: String) {
    launchOnIO {
      // type 0: register by phone number
      val data = MeModule.getInstance().modelClient.loginOrRegister(phoneNum ?: "", md5Password, 0)
      // The whole response, error included, is posted unchanged; observers must inspect its code
      // themselves.
      registerResult.postValue(data)
    }
  }

  /**
   * 更新密码---忘记密码
   */
  fun updatePassword(phoneNum: String?, md5Password: String) {
    launchOnIO {
      // Only the phone number identifies the account whose password is replaced.
      val data = MeModule.getInstance().modelClient.updatePassword(phoneNum ?: "", md5Password)
      newPasswordResult.postValue(data)
    }

  }


}

/*
 * Verifies an account's password through loginOrRegister with type 1 on the IO coroutine, and only
 * on success deletes (writes out) that account by its uid; either outcome is posted to a LiveData
 * read through getResult.
 */
package com.galbedex.module.me.presenter

import androidx.lifecycle.MutableLiveData
import com.galbedex.module.me.MeModule
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.net.retrofit.ResponseData

class AccountWriteOutVM : BaseViewModel() {
  private val result = MutableLiveData<ResponseData<String?>>()
  fun checkAccountAndWriteOut(account: String?, md5password: String?) {
    launchOnIO {
      var data = ResponseData<String?>()
      val meModel = MeModule.getInstance().modelClient
      // type 1: verify the account with its password
      val userSystemResponseData = meModel.loginOrRegister(account ?: "", md5password, 1)
      // Any code other than 1 is a failed check, so only the error text is copied into a fresh
      // response and writeOutAccount is never called.
      if (userSystemResponseData.code != 1) {
        data.error = userSystemResponseData.error
        userSystemResponseData.code = 0
      } else {
        val userId = userSystemResponseData.data!!.uid
        data = meModel.writeOutAccount(userId)
      }
      // postValue is used because this runs off the main thread.
      result.postValue(data)
    }

  }

  fun getResult(): MutableLiveData<ResponseData<String?>> {
    return result
  }


}

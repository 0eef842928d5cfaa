/*
 * Saves a user record to the server through HttpManager's post model. On a successful reply it
 * refreshes the cached user, shows the server's message as a toast and then tells the attached
 * UserSaveView. saveUser is the entry point without a phone: it passes an empty string, so the
 * user's existing phone is left as it is.
 */
package com.galbedex.module.me.presenter

import android.content.Context
import com.galbedex.module.me.contract.UserSaveView
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.model.net.HttpManager
import com.galbedex.photo.base.model.net.callback.ResultUICallback
import com.galbedex.photo.base.presenter.BasePresenter
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.db.entity.UserSystem

class UserInfoPresenter : BasePresenter<UserSaveView?>() {
    fun saveUser(context: Context, user: UserSystem, perfectInfo: Int) {
        saveUserToServer(context,user,"",perfectInfo)
    }

    fun saveUserToServer(context: Context, user: UserSystem, phone: String, perfectInfo: Int) {
        // A phone verified on BindPhoneActivity goes onto the user that is saved.
        if (phone.isNotEmpty()) user.phone = phone
        HttpManager.getPostModelImpl().postUserSaveToServer(
            user,
            object : ResultUICallback<ReturnJson>(view, true) {
                override fun onNext(returnJson: ReturnJson) {
                    // The base callback's own onNext handling runs before the success work below.
                    super.onNext(returnJson)
                    UserDataManager.getInstance().refreshUser()
                    val msg = returnJson.msg
                    SmToast.showToast(context, msg)
                    // The view is nullable, so a presenter with no view attached still refreshes
                    // the user and shows the toast but skips this notification.
                    this@UserInfoPresenter.view?.onSaveUserSuccess(msg)
                }
            })
    }
}

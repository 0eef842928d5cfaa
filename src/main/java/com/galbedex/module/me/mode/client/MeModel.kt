package com.galbedex.module.me.mode.client

import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.net.retrofit.ResponseData

/**
 * The me module's model (MeModule.getInstance().modelClient): sign-in, sign-up, password and
 * account requests to the backend. Each call blocks its coroutine until the answer is in; code 1
 * is success, any other code comes with the error.
 */
interface MeModel {
    /** type 0 signs up account (a phone) with the password, type 1 signs in with it; the user */
    suspend fun loginOrRegister(account: String, md5Password: String?, type: Int): ResponseData<UserSystem?>

    /** Signs in (or up) by a phone whose SMS code was checked; bindUid binds it to that user. */
    suspend fun loginByPhone(phone: String, bindUid: Long?): ResponseData<UserSystem?>

    /**
     * Signs in (or up) with WeChat's user info (openid, unionid, name, profile_image_url);
     * bindUid binds the openid to that user.
     */
    suspend fun loginByWeixin(info: Map<String, String>, bindUid: Long?): ResponseData<UserSystem?>

    /** Signs in by a one-tap carrier token. */
    suspend fun loginByToken(token: String): ResponseData<UserSystem?>

    /** Sets a new password on the account of phone (forgotten password). */
    suspend fun updatePassword(phone: String, md5Password: String): ResponseData<String?>

    /** Deletes the account of uid; data: the backend's message. */
    suspend fun writeOutAccount(uid: Long?): ResponseData<String?>
}

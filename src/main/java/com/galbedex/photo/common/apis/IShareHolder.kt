package com.galbedex.photo.common.apis

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galbedex.photo.common.entity.ShareMedia
import com.galbedex.photo.common.entity.SmShare

/**
 * Sharing to and signing in with the social platforms (registered by UmengModule).
 */
interface IShareHolder : IApi {

    fun share(activity: Activity, smShare: SmShare, url: String, platform: ShareMedia, callback: ShareCallback?)

    /**
     * Lets go of what a share left tied to activity.
     */
    fun release(activity: Activity)

    /**
     * Hands a platform's answer back to its SDK.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Asks platform (WeChat) to sign the user in: its answer goes to listener, the user's info
     * (openid, unionid, name, profile_image_url, …) to onComplete. False when the platform cannot be
     * asked (WeChat not installed); a share drops the sign-in.
     */
    fun getPlatformInfo(context: Context, platform: ShareMedia, listener: PlatformInfoListener): Boolean

    /**
     * The listener of the sign-in under way (read by the WeChat callback screen).
     */
    val platformInfoListener: PlatformInfoListener?

    /**
     * True while a sign-in waits for the WeChat callback to fetch the user's info.
     */
    val isGetUserInfoAskByWxCallback: Boolean

    /**
     * The callback of the share under way.
     */
    val shareCallback: ShareCallback?

    interface ShareCallback {
        fun onShareSuccess(shareMedia: ShareMedia?, url: String?)

        fun onShareFailed(throwable: Throwable?)
    }

    interface PlatformInfoListener {
        fun onComplete(platform: ShareMedia?, action: Int, data: Map<String, String>?)

        fun onError(platform: ShareMedia?, action: Int, throwable: Throwable?)
    }
}

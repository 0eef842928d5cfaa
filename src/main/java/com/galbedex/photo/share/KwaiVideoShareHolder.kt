/*
 * Sends a single local video to the Kwai app through its open SDK and turns the SDK's reply into a
 * share listener call. initApi must run first: it builds the KwaiOpenAPI and registers the shared
 * KwaiRespListener. share then fills a SingleVideoPublish request, stores the caller's listener in
 * the static pendingCallback and sends the request. The reply arrives at KwaiRespListener, which
 * answers that stored listener and clears it.
 */
package com.galbedex.photo.share

import android.app.Activity
import android.content.Context
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.galbedex.photo.common.apis.IVideoShareHolder
import com.galbedex.photo.common.entity.SmShare
import com.galbedex.photo.common.entity.VideoShareMedia
import com.galbedex.photo.lib.common.util.SmLogger

class KwaiVideoShareHolder : IVideoShareHolder {
    /**
     * 快手sdkApi
     */

    var mKwaiOpenAPI: KwaiOpenAPI? = null

    override fun initApi(context: Context) {
        // 得到快手的操作类
        mKwaiOpenAPI = KwaiOpenAPI(context)
        // config 配置
        val config = OpenSdkConfig.Builder().setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true).setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true).setShowDefaultLoading(false).build()
        mKwaiOpenAPI?.setOpenSdkConfig(config)
        mKwaiOpenAPI?.addKwaiAPIEventListerer(KwaiRespListener)

    }

    /**
     * One listener is shared by all requests; it logs the result and answers the listener passed
     * to the last share (errorCode 1 is Kwai's success).
     */
    private object KwaiRespListener : IKwaiAPIEventListener {
        override fun onRespResult(resp: BaseResp) {

            SmLogger.d("test", "快手分享：" + resp.errorMsg)
            // The stored listener is taken and cleared before it is called, so a reply with no
            // pending share, or a second reply, is only logged.
            val callback = pendingCallback ?: return
            pendingCallback = null
            if (resp.errorCode == 1) callback.onShareSuccess(null, resp.errorMsg) else callback.onShareFailed(resp.errorCode, resp.errorMsg)
        }
    }

    override fun getI() {

    }

    override fun share(activity: Activity, smShare: SmShare, url: String, platform: VideoShareMedia, callback: IVideoShareHolder.ShareListener) {
        val req = SingleVideoPublish.Req()
        val platformArray = ArrayList<String>(2)
        platformArray.add("kwai_app")
        // Before initApi the session id is null.
        req.sessionId = mKwaiOpenAPI?.openAPISessionId

        req.transaction = "SingleVideoPublish"
        req.setPlatformArray(platformArray.toTypedArray())
        req.mediaInfo = PostShareMediaInfo()
        val mediaAssets = ArrayList<String>()
        // An empty url falls back to smShare.url; the cover is always smShare.url.
        mediaAssets.add(url.ifEmpty { smShare.url })
        SmLogger.d("test", "localUri:" + smShare.url)
        req.mediaInfo.mMultiMediaAssets = mediaAssets
        req.mCover = smShare.url

        // Stored before sending so the reply can find it; a later share replaces it, and only the
        // newest listener gets the result.
        pendingCallback = callback
        // With no API instance, sendReq is skipped and the listener fails at once with code -1.
        mKwaiOpenAPI?.sendReq(req, activity) ?: callback.onShareFailed(-1, "快手分享未初始化")
    }

    companion object {
        private var pendingCallback: IVideoShareHolder.ShareListener? = null
        private var singleInstance: KwaiVideoShareHolder? = null
        /**
         * Creates one holder on first access and returns that same object afterwards.
         */
        val instance: KwaiVideoShareHolder?
            get() {
                if (singleInstance == null) {
                    singleInstance = KwaiVideoShareHolder()
                }
                return singleInstance
            }
    }

}

/*
 * Routes video shares to a platform holder whose class is looked up by name when it is needed.
 * Each call to initApi or share resolves the holder again through createHolder. share reports a
 * failure itself when no holder is found.
 */
package com.galbedex.photo.share

import android.app.Activity
import android.content.Context
import com.galbedex.photo.common.apis.IVideoShareHolder
import com.galbedex.photo.common.entity.SmShare
import com.galbedex.photo.common.entity.VideoShareMedia

class ShareRouter : IVideoShareHolder {
    // 通过反射加载对应平台的分享实现
    private fun createHolder(kind: String?): IVideoShareHolder? {
        var holderClass: Class<IVideoShareHolder>
        try {
            holderClass = (if (kind == VideoShareMedia.TIKTOK) {
                Class.forName("com.galbedex.photo.lib.thirdshare.TikTokShareHolder")
            } else if (kind == VideoShareMedia.WEIXIN) {
                Class.forName("com.galbedex.photo.l.b.a")
            } else if (kind == VideoShareMedia.WEIXIN_CIRCLE) {
                Class.forName("com.galbedex.photo.l.b.a")
            } else {
                null
            }) as Class<IVideoShareHolder>
            // Calls a static getI method with no receiver and casts its result to the holder. Any
            // failure is printed and yields null, including an unmatched kind, whose null cannot
            // be cast to Class.
            return holderClass.getDeclaredMethod("getI").invoke(null) as IVideoShareHolder

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return   null
    }



    override fun getI() {

    }

    override fun initApi(context: Context) {
        // Only the WEIXIN and TIKTOK holders are initialised; WEIXIN_CIRCLE loads the same class
        // as WEIXIN.
        createHolder(VideoShareMedia.WEIXIN)?.initApi(context)

        createHolder(VideoShareMedia.TIKTOK)?.initApi(context)
    }

    override fun share(activity: Activity, smShare: SmShare, url: String, platform: VideoShareMedia, callback: IVideoShareHolder.ShareListener) {
        val holder = createHolder(platform.kind)
        holder?.share(activity, smShare, url, platform, callback)
                ?: callback.onShareFailed(-1, "没有这个分享")
    }
}

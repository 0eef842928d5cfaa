/*
 * Video share holder contract: share posts a url with SmShare data to one VideoShareMedia platform
 * and reports back through ShareListener.
 */
package com.galbedex.photo.common.apis

import android.app.Activity
import com.galbedex.photo.common.entity.ShareMedia
import com.galbedex.photo.common.entity.SmShare
import com.galbedex.photo.common.entity.VideoShareMedia

interface IVideoShareHolder : IApi {

    fun getI();

    fun share(
        activity: Activity,
        smShare: SmShare,
        url: String,
        platform: VideoShareMedia,
        callback: ShareListener
    )

    interface ShareListener {
        // Code and message are both nullable, so handlers must cope with either missing.
        fun onShareFailed(code: Int?, msg: String?)


        fun onShareSuccess(shareMedia: ShareMedia?, content: String?)

    }


}

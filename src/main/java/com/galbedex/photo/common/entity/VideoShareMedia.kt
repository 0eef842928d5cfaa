package com.galbedex.photo.common.entity

/**
 * Where a video share goes; kind is one of the constants below (ShareRouter picks the holder by it).
 */
class VideoShareMedia(val kind: String?) {
    companion object {
        const val TIKTOK = "tiktok"
        const val WEIXIN = "weixin"
        const val WEIXIN_CIRCLE = "weixin_circle"
    }
}

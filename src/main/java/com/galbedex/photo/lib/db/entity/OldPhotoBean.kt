package com.galbedex.photo.lib.db.entity

/**
 * One page of the home list: the template videos and the banner above them.
 */
data class OldPhotoBean(
    val videolist: List<OldPhotoVideo>?,
    val banner: List<Banner>?) {

    /** A banner image and the URL it opens. */
    data class Banner(val img: String, val url: String)
}

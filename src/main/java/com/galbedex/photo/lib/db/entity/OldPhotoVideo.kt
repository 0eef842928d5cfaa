/*
 * Holds one video record with pricing, URLs and display fields, plus mutable load and ad state and
 * helpers that split the content into image strings and read the scale as an orientation.
 */
package com.galbedex.photo.lib.db.entity

import com.galbedex.photo.common.entity.AdContent

data class OldPhotoVideo(
    val content: String,
    val imgurl: String,
    val price: Double,
    val sort: Int,
    val status: Int,
    val tip: String,
    val title: String,
    val pricetip: String,
    val vid: Int,
    val videourl: String,
    val templatename: String,
    val popularnum: Int,
    val showtype: Int,
    // 视频尺寸;2竖屏
    val scale: Int,
    val page: Int? = null) {

    /**
     * Declared in the class body rather than the constructor, so data-class equals, hashCode and
     * copy ignore this flag and the ad below.
     */
    var extHasLoad: Boolean = false
    var extAd: AdContent? = null

    /**
     * Splits content on "#", so "a#b" yields [a, b] and content without "#" yields a one-element
     * list.
     */
    fun getExtImages(): List<String>? {
        try {
            return content.split("#")
        } catch (ignored: Exception) {
        }
        return null
    }

    val isExtPortrait: Boolean get() = scale == 2

}

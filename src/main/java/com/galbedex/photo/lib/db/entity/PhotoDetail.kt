package com.galbedex.photo.lib.db.entity

/**
 * One video template: its sample video and cover, its price and the billing product
 * (googlepaycode) that pays for it.
 */
data class PhotoDetail(
    val vid: Int,
    val title: String,
    val content: String?,
    val imgurl: String?,
    val videourl: String?,
    val price: Double,
    val pricetip: String?,
    val tip: String?,
    val templatename: String?,
    val scale: Int,
    val googlepaycode: String) {

    val isExtPortrait: Boolean get() = scale == 2
}

package com.galbedex.photo.lib.db.entity

/**
 * 证件照背景
 * resId: the swatch drawable; sColor/eColor: the colour resources the background runs from and to
 * (both the same for a plain colour).
 */
data class IDPhotoData(
    var id: Int,
    var name: String?,
    var type: Int,
    var resId: Int,
    var sColor: Int,
    var eColor: Int
)

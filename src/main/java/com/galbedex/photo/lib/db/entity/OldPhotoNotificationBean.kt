package com.galbedex.photo.lib.db.entity

/**
 * One notification of the notification list: its image, title, text, time, read state and the
 * app link (path) that a tap opens.
 */
data class OldPhotoNotificationBean(
    val id: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val imgurl: String? = null,
    val path: String? = null,
    val isread: Int = 0,
    val extCreateTime: String? = null
)

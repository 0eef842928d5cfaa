package com.galbedex.photo.lib.db.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One order: the video made from template vid for the user's photo imgurl. status 0 unpaid,
 * 1 being made, 2 finished (videourl then holds the video), 3 refunded. createtime is in seconds.
 */
data class OrderBean(
    val void: String,
    val title: String,
    val imgurl: String,
    val videourl: String?,
    val createtime: String,
    val status: Int,
    val vid: Int,
    val scale: Int,
    val price: String,
    val templatename: String,
    val paytime: String,
    val uid: String,
    val isshare: Int) {

    /** createtime as "yyyy-MM-dd HH:mm"; empty when unset, unchanged when it is no number. */
    val extCreateTime: String
        get() {
            val seconds = createtime.toLongOrNull() ?: return createtime
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))
        }
}

package com.galbedex.photo.lib.db.entity

/** The user's order notifications in short: how many are unread and the newest one's title. */
data class PhotoNotificationJson(val unread: Int, val title: String?)

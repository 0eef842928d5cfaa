package com.galbedex.photo.lib.db.entity

/** One video category of the home tabs. */
data class VideoTypeJson(val id: Int, val title: String)

package com.galbedex.photo.lib.db.entity

/** One entry of the tools list (the exit dialog's list): its title, image and the URL it opens. */
data class SmHxMeTool(val id: Int, val title: String?, val img: String?, val url: String?)

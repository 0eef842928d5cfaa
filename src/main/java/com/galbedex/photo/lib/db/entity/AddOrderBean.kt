package com.galbedex.photo.lib.db.entity

import com.google.gson.annotations.SerializedName

/**
 * The answer to a new order: its id, sent back by the backend under "void" (the key every order
 * call uses), and the template and photo it was made from.
 */
data class AddOrderBean(
    @SerializedName("void")
    val extVoid: String,
    val vid: Int = 0,
    val imgurl: String? = null,
    val status: Int = 0)

/*
 * Holds one VIP purchase option, whose Int checked field the two helpers read and write as a
 * Boolean.
 */
package com.galbedex.photo.lib.db.entity

data class Vip(
    //0未选中1选中
    var checked: Int,
    val content: String,
    val days: Int,
    //更多礼品
    val extragift: String,
    val oldprice: String,
    val pid: Int,
    val price: Double,
    val sort: Int,
    val tip: String,
    val title: String,

) {
    fun extIsSelect(): Boolean {
        // Any value other than 1, such as 2, counts as unselected.
        return checked == 1
    }
    fun extSetIsSelect(isSelected:Boolean){
        this.checked = if (isSelected) 1 else 0
    }
}

package com.galbedex.photo.lib.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 主页壁纸菜单选项卡
 */
@Entity(tableName = "db_wallpaper_tab")
data class WPMainTabData(
    @PrimaryKey(autoGenerate = true)
    var localId: Int? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var typename: String? = null,
    var wptypeid: Int? = null,
    var wpkindid: Int? = null,
)

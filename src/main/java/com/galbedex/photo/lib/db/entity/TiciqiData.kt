package com.galbedex.photo.lib.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 题词器消息
 * content and createtime are NOT NULL columns, so they are the two non-null properties.
 */
@Entity(tableName = "db_ticiqi_msg")
data class TiciqiData(
    @PrimaryKey(autoGenerate = true)
    var localId: Int? = null,
    var content: String,
    var createtime: String,
    //服务端id
    var id: Int? = null,
    var updatetime: String? = null,
)

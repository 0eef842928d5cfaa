/*
 * Builds a DbRoomSession for the given context and entity class and hands it back as an
 * ISmDBCommon.
 */
package com.galbedex.photo.lib.db.session

import android.content.Context

import com.galbedex.photo.lib.db.ISmDBCommon

object SessionFactory {
    fun <T> getRoomSession(context: Context, clazz: Class<T>): ISmDBCommon<T> {
        return  DbRoomSession<T>(context, clazz)
    }
}

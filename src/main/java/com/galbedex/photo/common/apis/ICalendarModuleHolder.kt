/*
 * Declares one call that takes a context and a user id and returns nothing.
 */
package com.galbedex.photo.common.apis

import android.content.Context

interface ICalendarModuleHolder : IApi {
    fun getBirthdayFromDb(context: Context, uid: Long)
}

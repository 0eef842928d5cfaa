/*
 * Declares calendar lookups: the backlog for a start–end date range is a plain call, while the
 * birthday and sky-data lookups suspend. All return untyped lists, and the ones declared nullable
 * may give null.
 */
package com.galbedex.photo.common.apis

import android.content.Context
import org.joda.time.LocalDate

interface ICalendarApiHolder : IApi {
    fun getBacklog(context: Context, start: LocalDate, end: LocalDate): MutableList<Any>
    suspend fun getBirthday(context: Context): List<Any>
    suspend fun getBirthdayFromDb(context: Context, uid: Long): List<Any>?
    suspend fun getSkyDataDB(context: Context, year: Int, monthOfYear: Int, dayOfMonth: Int): List<Any>?
    suspend fun getSkyDataFromNet(data: LocalDate): List<Any>?
}

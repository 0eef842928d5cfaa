/*
 * Turns the result of opening the calendar cache into a date lookup. Both outcomes pass the stored
 * context, date and callback to GlobalCalendarManager.getDateBySelectedDataDBInternal, and a
 * failed open passes a null helper.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import com.galbedex.photo.cache.CalendarCache
import com.galbedex.photo.cache.CalendarQuery
import org.joda.time.LocalDate

class DateBySelectedDataDbCallback(
    private val context: Context,
    private val data: LocalDate,
    private val callback: OnDateCalendarInfoCallBack
) : CalendarCache.OpenCallback {

    override fun onFail(e: Throwable?) {
        // 数据库打开失败，不带helper查询
        GlobalCalendarManager.getDateBySelectedDataDBInternal(context, null, data, callback)
    }

    override fun onOpen(helper: CalendarQuery?) {
        // Storing the opened helper globally lets ReleaseCalendarHelperRunnable release it later.
        GlobalCalendarManager.mCalendarHelper = helper
        GlobalCalendarManager.getDateBySelectedDataDBInternal(context, helper, data, callback)
    }
}

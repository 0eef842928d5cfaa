/*
 * Fetches backlog entries for a date range and passes them, with the range start and the adapter,
 * to GlobalCalendarManager.handleList. A flag in monthLoadingMap, keyed by "backlog-" plus
 * totalKey, is set before the fetch and cleared after handleList, so a second call for the same
 * key returns early while one is running. needLoad can also skip the range.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.ICalendarApiHolder
import com.galbedex.photo.lib.db.entity.BackLogDetailJson
import org.joda.time.LocalDate

fun preloadBacklogMonth(totalKey: String, start: LocalDate, end: LocalDate, context: Context, adapter: CalendarView.NCalendarAdapter){
    val monthKey = "backlog-$totalKey"
    if (GlobalCalendarManager.monthLoadingMap[monthKey] == true
            || !GlobalCalendarManager.needLoad(start, end, GlobalCalendarManager.DATA_TYPE.BACKLOG) ){
        return
    }

    GlobalCalendarManager.monthLoadingMap[monthKey] = true
    val calendarApi = ApiManager.getInstance().getApi(context, ICalendarApiHolder::class.java)
    val lastList = calendarApi.getBacklog(context, start, end)

    // Only the first element's type is checked, so an empty result or one whose first item isn't a
    // BackLogDetailJson becomes an empty list.
    val realList = if (lastList.isEmpty()) emptyList() else if (lastList[0] is BackLogDetailJson) (lastList as List<BackLogDetailJson>).toList() else emptyList()

    GlobalCalendarManager.handleList(realList, start, adapter)
    GlobalCalendarManager.monthLoadingMap[monthKey] = false
}

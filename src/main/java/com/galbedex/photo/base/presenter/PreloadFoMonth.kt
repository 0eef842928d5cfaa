/*
 * Builds one FoAlmanacJson per day from start to end and stores each in that day's cached entity
 * through fillUpTip, then posts an adapter refresh to the main dispatcher. When OldCalendarUtil
 * has no entry for a day, a blank FoAlmanacJson gets its time from the lunar month and day. A
 * monthLoadingMap flag keyed by "fo-" plus totalKey makes a second call for the same key return
 * early.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.photo.apis.calendar.OldCalendarUtil
import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.db.entity.FoAlmanacJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

fun preloadFoMonth(totalKey: String, start: LocalDate, end: LocalDate
                   , context: Context, adapter: CalendarView.NCalendarAdapter){
    val monthKey = "fo-$totalKey"
    if (GlobalCalendarManager.monthLoadingMap[monthKey] == true
            || !GlobalCalendarManager.needLoad(start, end, GlobalCalendarManager.DATA_TYPE.BACKLOG) ){
        return
    }

    GlobalCalendarManager.monthLoadingMap[monthKey] = true

    // The loop works on a copy of start, and the <= test includes end, so a range whose start and
    // end are the same day still runs once.
    var tempDate = LocalDate.fromDateFields(start.toDate())
    while (tempDate.compareTo(end) <= 0){

        val solar = CalendarTransform.Solar()
        solar.solarYear = tempDate.year
        solar.solarMonth = tempDate.monthOfYear
        solar.solarDay = tempDate.dayOfMonth
        var fo = OldCalendarUtil.getFoAlmanac(context, solar)
        if (fo == null){
            fo = FoAlmanacJson()
            val lunar = CalendarTransform.solarToLunar(solar)
            // Lunar month, then lunar day, each passed through StringUtil.addZero and joined with
            // no separator.
            fo.time = StringUtil.addZero(lunar.lunarMonth) + StringUtil.addZero(lunar.lunarDay)
        }
        fo.dateTime = tempDate.toDate().time
        // These are plain Int templates, so month 3, day 5 gives year-3-5 with no zero padding.
        fo.moderntime = "${solar.solarYear}-${solar.solarMonth}-${solar.solarDay}"

        // 存入内存
        val entityCache = GlobalCalendarManager.getEntityFromCache(tempDate)
        GlobalCalendarManager.fillUpTip(entityCache, fo, tempDate, true)

        tempDate = tempDate.plusDays(1)
    }

    GlobalCalendarManager.monthLoadingMap[monthKey] = false

    GlobalScope.launch (Dispatchers.Main){
        adapter.notifyDataChanged()
    }
}

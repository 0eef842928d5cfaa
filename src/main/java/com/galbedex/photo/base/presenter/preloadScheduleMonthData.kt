/*
 * Loads schedule entries for a date range and hands them to the calendar adapter through
 * GlobalCalendarManager.handleList. A flag in monthLoadingMap, keyed by the schedule-prefixed
 * total key, is set before the fetch and cleared afterwards. A second call with the same key
 * during a load therefore returns early.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import com.galbedex.photo.base.SmCommonModule
import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView
import org.joda.time.LocalDate

/**
 * 预加载日程数据
 *
 * @param totalKey 总key
 * @param start 请求开始日期
 * @param end 请求结束日期
 * @param context 上下文
 * @param adapter 日历适配器
 */
fun preloadScheduleMonthData(
    totalKey: String,
    start: LocalDate,
    end: LocalDate,
    context: Context,
    adapter: CalendarView.NCalendarAdapter?,
) {
    // 日程缓存Map的Key
    val scheduleKey = "schedule-$totalKey"
    // Also returns early when needLoad is false for this range and the schedule data type.
    if (GlobalCalendarManager.monthLoadingMap[scheduleKey] == true ||
        !GlobalCalendarManager.needLoad(start, end, GlobalCalendarManager.DATA_TYPE.SCHEDULE)
    ) {
        // 如果正在加载或无需加载，则直接返回
        return
    }
    // 加锁并缓存缓存key
    GlobalCalendarManager.monthLoadingMap[scheduleKey] = true

    // 获取数据，回调给UI
    val list = (SmCommonModule.getInstance().modelClient as ICommonMode)
        .getSchedule(context, start, end, 1, false)
    GlobalCalendarManager.handleList(list, start, adapter)
    // 解锁
    GlobalCalendarManager.monthLoadingMap[scheduleKey] = false
}

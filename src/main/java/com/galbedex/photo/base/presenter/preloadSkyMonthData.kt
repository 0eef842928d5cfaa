package com.galbedex.photo.base.presenter

import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView
import org.joda.time.LocalDate

/**
 * 预加载天象数据
 *
 * @param totalKey 总key
 * @param start 请求开始日期
 * @param end 请求结束日期
 * @param adapter 日历适配器
 */
suspend fun preloadSkyMonthData(
    totalKey: String,
    start: LocalDate,
    end: LocalDate,
    adapter: CalendarView.NCalendarAdapter?,
) {
    // 天象缓存Map的Key
    val skyKey = "skyKey-$totalKey"

    // The "skyKey-" prefix keeps this flag apart from the schedule flag, so both loads can run for
    // one totalKey.
    if (GlobalCalendarManager.monthLoadingMap[skyKey] == true ||
        !GlobalCalendarManager.needLoad(start, end, GlobalCalendarManager.DATA_TYPE.SKY)
    ) {
        // 如果正在加载或无需加载，则直接返回
        return
    }
    // 加锁并缓存缓存key
    GlobalCalendarManager.monthLoadingMap[skyKey] = true

    // 获取数据，回调给UI
    val list = GlobalCalendarManager.getSkyList(start, end)
    // The flag stays true until the adapter has been given the list.
    GlobalCalendarManager.handleList(list, start, adapter)
    // 解锁
    GlobalCalendarManager.monthLoadingMap[skyKey] = false
}

/*
 * Fetches the full birthday list, caches it in GlobalCalendarManager.totalBirthdayList and fills
 * birthday tips for the requested range from that cache. The fetch is skipped when a non-empty
 * list is cached or a load for this key is flagged, and needLoad can also skip it. Every call
 * posts an adapter refresh to the main dispatcher.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.ICalendarApiHolder
import com.galbedex.photo.lib.db.entity.BirthdayDetailJson
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

suspend fun preloadBirthdayMonth(totalKey: String, start: LocalDate, end: LocalDate, context: Context, adapter: CalendarView.NCalendarAdapter){

    val birthdayKey = "birthday-$totalKey"

    val totalBirthdayList = GlobalCalendarManager.totalBirthdayList
    // Only load when no birthdays are cached yet, no load is running for this key and the range needs it
    if ((totalBirthdayList?.get() == null || totalBirthdayList.get()?.isEmpty() == true)
            && GlobalCalendarManager.monthLoadingMap[birthdayKey] != true
            && GlobalCalendarManager.needLoad(start, end, GlobalCalendarManager.DATA_TYPE.BIRTHDAY)){

        GlobalCalendarManager.monthLoadingMap[birthdayKey] = true
        val list = mutableListOf<BirthdayDetailJson>()
        val calendarApi = ApiManager.getInstance().getApi(context, ICalendarApiHolder::class.java)

        // No range is passed, so this returns every birthday; start and end only matter in
        // fillUpBirthdayTips.
        val birthday = calendarApi.getBirthday(context)
        if (birthday.isNotEmpty()) {
            if (birthday[0] is BirthdayDetailJson) {
                val temp = (birthday as List<BirthdayDetailJson>)
                list.addAll(temp)
            }
        }

        // The garbage collector may clear a SoftReference, and an empty result is cached as is, so
        // either case sends the next call back to the fetch.
        GlobalCalendarManager.totalBirthdayList = SoftReference(list.toList())
        GlobalCalendarManager.monthLoadingMap[birthdayKey] = false
    }

    // Reading the cache again lets both a fresh fetch and an earlier cached list reach
    // fillUpBirthdayTips.
    val tempList = GlobalCalendarManager.totalBirthdayList?.get()
    if (tempList != null && tempList.isNotEmpty()){
        GlobalCalendarManager.fillUpBirthdayTips(tempList, start, end)
    }

    GlobalScope.launch (Dispatchers.Main){
        adapter.notifyDataChanged()
    }
}

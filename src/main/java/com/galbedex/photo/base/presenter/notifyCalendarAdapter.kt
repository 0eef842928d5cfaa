/*
 * Asks a calendar adapter to refresh its data, and does nothing when the adapter is null.
 */
package com.galbedex.photo.base.presenter

import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView

fun notifyCalendarAdapter(adapter: CalendarView.NCalendarAdapter?) {
    adapter?.notifyDataChanged()
}

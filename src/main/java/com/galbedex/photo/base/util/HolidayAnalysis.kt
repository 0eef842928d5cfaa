/*
 * Turns raw festival records into HolidayDay.HolidayItem entries and appends them to a
 * HolidayDay's holidays list. Each record is a map read by the keys V, P, Y and C. One lazily
 * built instance is shared through getInstance, and it owns a string-keyed cache of softly held
 * HolidayDay lists plus one reusable Calendar. The three handle methods differ mainly in how
 * startTime and type are set: lunar festivals get type 1 and a lunar date string, week-based
 * festivals compute the date through the shared Calendar, and fixed-date ones append the passed
 * time to the year.
 */
package com.galbedex.photo.base.util

import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.db.entity.HolidayDay
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Calendar

/***
 * 节日解析工具
 */
class HolidayAnalysis {

    companion object{
        /**
         * The JvmName renames the generated getter so that it does not clash on the JVM with the
         * explicit getInstance function below.
         */
        @get:JvmName("instanceField")
        private var instance: HolidayAnalysis? = null
            get() {
                // Double-checked locking on the class object: the outer test skips the lock once
                // the instance exists, and the inner test stops two threads that both saw null
                // from each creating one.
                if (field == null) {
                    synchronized(HolidayAnalysis::class.java) {
                        if(field == null){
                            field = HolidayAnalysis()
                        }
                    }
                }
                return field
            }

        /**
         * The getter never yields null, so this non-null assertion cannot throw.
         */
        fun getInstance() = instance!!
    }

    /**
     * Lists are held through SoftReference, so the garbage collector may clear one under memory
     * pressure and a reader can find the reference empty; getCache hands out this same mutable
     * map, not a copy.
     */
    private val cache: MutableMap<String, SoftReference<MutableList<HolidayDay>>> =
        mutableMapOf()
    private val tempCalendar = Calendar.getInstance()

    fun getCache() = cache

    fun handleSingleDayChineseFestival(
        content: List<Map<String, Any>>,
        timeStr: String,
        lunar: CalendarTransform.Lunar,
        holidayDay: HolidayDay
    ) {
        content.forEach { map ->

            val holidays = if (holidayDay.holidays == null) {
                // Creates the list once and stores it on holidayDay, so later records in this loop
                // append to that same list.
                ArrayList<HolidayDay.HolidayItem>().also { holidayDay.holidays = it }
            } else {
                holidayDay.holidays
            }
            HolidayDay.HolidayItem().also {
                it.name = map["V"].toString()
                it.time = holidayDay.time
                // P is parsed as a double and then truncated, so 3.0 or 3.7 both give 3, and
                // non-numeric text gives 0.
                it.priority = map["P"].toString().toDoubleOrNull()?.toInt() ?: 0
                // Y is truncated the same way and timeStr is appended to it, so a Y of 12.0 with
                // timeStr 0101 gives 120101.
                it.startTime = map["Y"].toString().toDoubleOrNull()?.toInt().toString() + timeStr
                it.type = 1
                it.content = map["C"].toString()
                it.lunarTime =
                    "${lunar.lunarYear}${lunar.lunarMonth}${lunar.lunarDay}"
            }.also { holiday -> holidays?.add(holiday) }
        }
    }

    fun handleSingleDayDynamicFestival(
        content: List<Map<String, Any>>,
        weekNum: Int,
        weekIndex: Int,
        holidayDay: HolidayDay

    ) {
        content.forEach { map ->

            val holidays = if (holidayDay.holidays == null) {
                ArrayList<HolidayDay.HolidayItem>().also { holidayDay.holidays = it }
            } else {
                holidayDay.holidays
            }
            HolidayDay.HolidayItem().also {
                it.name = map["V"].toString()
                it.time = holidayDay.time
                // tempCalendar is shared across calls and only year, week of month and day of week
                // are set here, so the month comes from whatever the calendar already held.
                tempCalendar.set(
                    Calendar.YEAR,
                    StringUtil.integerValueOf(map["Y"].toString(), 0)
                )
                tempCalendar.set(Calendar.WEEK_OF_MONTH, weekNum)
                tempCalendar.set(Calendar.DAY_OF_WEEK, weekIndex)
                // Builds year, then month and day passed through StringUtil.addZero; MONTH is
                // shifted by one because Calendar months count from 0.
                it.startTime =
                    "${tempCalendar.get(Calendar.YEAR)}" + StringUtil.addZero(
                        tempCalendar.get(Calendar.MONTH) + 1
                    ) + StringUtil.addZero(
                        tempCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                it.priority = StringUtil.integerValueOf(map["P"].toString(), 0)
                it.content = map["C"].toString()
                it.type = 0
            }.also { holiday -> holidays?.add(holiday) }
        }
    }

    fun handleSingleDayFestival(

        content: List<*>,
        time: String,
        holidayDay: HolidayDay
    ) {
        content.forEach {
            // Entries that are not maps are skipped.
            if (it is Map<*, *>) {

                val holidays = if (holidayDay.holidays == null) {
                    ArrayList<HolidayDay.HolidayItem>().also { holidayDay.holidays = it }
                } else {
                    holidayDay.holidays
                }
                HolidayDay.HolidayItem().also { holiday ->
                    holiday.name = it["V"].toString()
                    holiday.time = holidayDay.time
                    holiday.priority = it["P"].toString().toDoubleOrNull()?.toInt() ?: 0
                    holiday.startTime = it["Y"].toString().toDoubleOrNull()?.toInt().toString() + time
                    holiday.type = 0
                    holiday.content = it["C"].toString()
                }.also { holiday -> holidays?.add(holiday) }

            }
        }
    }
}

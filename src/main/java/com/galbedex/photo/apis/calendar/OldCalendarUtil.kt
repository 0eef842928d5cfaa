package com.galbedex.photo.apis.calendar

/**
 * Calendar helpers. Of this calendar leftover only what the app's compiled code calls is here:
 * the leap-year rule that SmCompat.checkTime clamps February by.
 */
class OldCalendarUtil {
    companion object {
        /** Gregorian rule: every 4th year, except centuries not divisible by 400. */
        fun isLeapYear(year: Int): Boolean {
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
        }
    }
}

/*
 * Orders ScheduleDetailJson entries by ascending starttimelong, so sorting with it puts the
 * earliest start first.
 */
package com.galbedex.photo.base.presenter

import com.galbedex.photo.lib.db.entity.ScheduleDetailJson

import java.util.Comparator

object HandleScheduleDbComparator : Comparator<ScheduleDetailJson> {
    override fun compare(o1: ScheduleDetailJson, o2: ScheduleDetailJson): Int {
        return when {
            // For example, 5 against 3 gives 1, 3 against 5 gives -1, and equal times give 0.
            o1.starttimelong > o2.starttimelong -> 1
            o1.starttimelong < o2.starttimelong -> -1
            else -> 0
        }

    }
}

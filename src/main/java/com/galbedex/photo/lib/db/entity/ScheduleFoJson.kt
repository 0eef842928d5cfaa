/*
 * Groups nullable mutable lists such as schedules, backlog, birthdays and holidays, plus a
 * string-to-string vacation map, all defaulting to null.
 */
package com.galbedex.photo.lib.db.entity

/**
 * arraySize defaults to 0 and is not computed from any list, so callers must keep it in step
 * themselves.
 */
data class ScheduleFoJson(
    var arraySize: Int? = 0,
    var schedules: MutableList<MainSchedulingBean>? = null,
    var backlog: MutableList<BackLogDetailJson>? = null,
    var birthdays: MutableList<BirthdayDetailJson>? = null,
    var foList: MutableList<FoAlmanacJson>? = null,
    var skys: MutableList<SkyDayJson>? = null,
    var holiday: MutableList<HolidayDay>? = null,
    var jieQi: MutableList<FoAlmanacJson>? = null,
    var vacation: Map<String,String>? = null,
    var yiji: MutableList<YijiDetailItemJson>? = null,
)

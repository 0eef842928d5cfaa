/*
 * Holds all nullable data shown for one selected calendar date, such as almanac, events, shifts
 * and holidays. One shared helper formats the almanac's two space-separated word strings into
 * display lines.
 */
package com.galbedex.photo.lib.db.entity

import org.joda.time.LocalDate

data class MainSelectedDateJson(var huangli: HuangLiJson? = null,//黄历
                                   var sky: List<CalendarEvent>? = null,//天象资讯
                                   var birthday: List<CalendarEvent>? = null,//生日
                                   var backlog: List<CalendarEvent>? = null,//代办事项
                                   var date: LocalDate? = null,//坐标
                                   var schedulings: MainSchedulingBean? = null,//排班信息
                                   var fo: FoAlmanacJson? = null,//佛历
                                   var dao: CalendarEvent? = null,//道历
                                   var sanfu: HolidayDay.HolidayItem? = null,//三伏
                                   var shuJiu: HolidayDay.HolidayItem? = null,//数九
                                   var holiday: HolidayDay? = null,//节日
                                   var lunar: List<CalendarEvent>? = null//农历
){

    // Two-character words are paired on one line; everything else gets its own line.
    private fun huangHangYj(str: String?): String {
        var str = str
        // A null string yields an empty result instead of throwing.
        str = str ?: return ""
        var text = ""
        // Set to true when the current line is empty or has just ended, and false while a
        // two-character word waits for its partner.
        var flag = true
        for (text1 in str.split(" ")) {
            if (text1.length == 2) {
                if (flag) {
                    text = text + text1 + " "
                    flag = false
                } else {
                    text = text + text1 + "\n"
                    flag = true
                }
            } else if (flag) {
                text = "$text$text1\n"
            } else {
                // A longer word after an unpaired short word first closes that line, so "AB EFG"
                // gives "AB \nEFG\n".
                text = "$text\n$text1\n"
                flag = true
            }
        }
        // An odd last short word keeps a trailing space and gets no newline, so "AB CD HI" ends in
        // "HI ".
        return text
    }

    //吉凶神
     fun gethuanHangJrsj() = huangHangYj(huangli?.jrsj)

    //宜凶神
     fun gethuanHangJrsy() = huangHangYj(huangli?.jrsy)
}

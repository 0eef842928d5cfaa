/*
 * Builds the almanac data for one LocalDate on subscription and emits it as a single
 * YellowMainAdJson. CNCalendar turns the date into lunar strings and into monthIndex, monthZodiac
 * and dayIndex, and these indexes drive the lookups that follow. Those lookups use direction
 * arrays and detail texts from OldCalendarUtil, plus rows that CalendarQuery fetches from several
 * tables and Gson parses through the map tokens. Short values go into fields of YellowMainJson.
 * Sections with longer text also add an AlmanacDetailJson, with a left label and a right body, to
 * a list stored as zcqszList. The same Calendar object is later pointed at the next and previous
 * day.
 */
package com.galbedex.photo.apis.calendar

import android.content.Context

import com.galbedex.photo.base.R
import com.galbedex.photo.base.util.CNCalendar
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.cache.CalendarQuery
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.entity.AlmanacDetailJson
import com.galbedex.photo.lib.db.entity.YellowMainAdJson
import com.galbedex.photo.lib.db.entity.YellowMainJson

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Calendar

import org.joda.time.LocalDate

class AlmanacSubscriber(private val date:LocalDate, private val query: CalendarQuery, private val context:Context, private val timestamp:Long):
    ObservableOnSubscribe<YellowMainAdJson?> {
    override fun subscribe(e: ObservableEmitter<YellowMainAdJson?>) {
        val yellowMainAd = YellowMainAdJson()
        //黄历主题
        val yellowMainJson = YellowMainJson()
        //神煞
        val list = ArrayList<AlmanacDetailJson?>()

        //日期
        yellowMainJson.time = date.year.toString() + "年" + date.monthOfYear + "月" + date.dayOfMonth + "日"
        yellowMainAd.hl = yellowMainJson

        //农历
        val calendar = OldCalendarUtil.getCalendar()
        // The same calendar is later reassigned to tomorrow and yesterday, so every lookup that
        // needs it for date itself must run before that.
        calendar.time = date.toDate()
        val cnCalendar = CNCalendar(calendar)
        // Indexes 0, 1 and 2 of this array supply the year, month and day parts of bznf.
        val GZYMD = cnCalendar.getYearGanZhiArray(-1)
        yellowMainJson.zytime = cnCalendar.yearStr + "年 " + cnCalendar.lunarMonth + "月 " + cnCalendar.lunarDay
        yellowMainJson.weekday = SmCompat.getWeek(calendar[Calendar.DAY_OF_WEEK])
        yellowMainJson.bznf = GZYMD[0] + cnCalendar.animalsYear() + "年 " + GZYMD[1] + "月 " + GZYMD[2] + "日"

        val monthIndex = cnCalendar.monthDzIndex
        val monthZodiac = cnCalendar.chineseTwelveJx
        val dayIndex = cnCalendar.dayIndexFromJiazi2

        // Each direction table is picked by dayIndex % 10, so it needs at least ten entries;
        // dayIndex 37 selects entry 7.
        yellowMainJson.csw = OldCalendarUtil.getCaiShenDirections()[dayIndex % 10]
        yellowMainJson.xsw = OldCalendarUtil.getXiShenDirections()[dayIndex % 10]
        yellowMainJson.fsw = OldCalendarUtil.getFuShenDirections()[dayIndex % 10]
        yellowMainJson.ygr1 = OldCalendarUtil.getYgr1Directions()[dayIndex % 10]
        yellowMainJson.ygr2 = OldCalendarUtil.getYgr2Directions()[dayIndex % 10]


        //今日适宜
        val jrsyWhere = " jx=? and gz=? "
        // The jx key is monthZodiac shifted by two modulo 12, so 11 becomes 1; gz is dayIndex as
        // text.
        var whereArgs = arrayOf(((monthZodiac + 2) % 12).toString(), "$dayIndex")
        var rows: List<String> = query.queryJson("yxhuangli2020", jrsyWhere, whereArgs)

        // Only the first returned row is parsed; if no row matches, jrsy and jrsj stay unset.
        if (!rows.isNullOrEmpty()) {
            val jrsyMapData = GsonSingleton.getInstance()
                .fromJson<Map<String?, String>>(rows[0], YiJiMapToken().type)
            yellowMainJson.jrsy = jrsyMapData["yi"]
            yellowMainJson.jrsj = jrsyMapData["ji"]
        }

        //彭祖百忌
        val pzIndex=dayIndex%10
        // The text joins the type 0 entry at dayIndex % 10 with the type 1 entry at dayIndex % 12;
        // dayIndex 37 gives indexes 7 and 1.
        val detailCmJz=(OldCalendarUtil.getDetailText(context,pzIndex,0)
                +"\n"+OldCalendarUtil.getDetailText(context,dayIndex%12,1))
        yellowMainJson.pzbj="彭祖百忌:$detailCmJz"

        //吉神凶神
        val jsxsWhere = " jx=? and gz=? "
        // Adding 12 before the modulo keeps the key non-negative when monthIndex is 0 or 1;
        // monthIndex 1 gives 11.
        whereArgs = arrayOf(((monthIndex - 2 + 12) % 12).toString(), "$dayIndex")
        rows = query.queryJson("yxhuanglijixiong", jsxsWhere, whereArgs)

        if (!rows.isNullOrEmpty()){
            val jssxData = GsonSingleton.getInstance().fromJson<Map<String?, String>>(rows[0], JsXsMapToken().type)
            yellowMainJson.jsyq = jssxData["js"]
            yellowMainJson.xsyj = jssxData["xs"]
        }

        //值日星神
        val zxIndex=OldCalendarUtil.getXingIndex(context, monthIndex%12,dayIndex%12)
        val zxInfo = OldCalendarUtil.getMapByIndex(context,zxIndex,4)
        yellowMainJson.zs = zxInfo?.get("name")

        // A detail entry is appended only when its lookup returns data, so the list length varies
        // and its order follows these sections.
        if (zxInfo!=null){
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left="\n值日星神\n"
            val nameTip=zxInfo["tip"]
            almanacDetailJson.right="\n"+nameTip+"\n"+yellowMainJson.zs+"("+nameTip+")\n"+zxInfo["content"]+"\n"
            list.add(almanacDetailJson)
        }

        //冲
        val infos = OldCalendarUtil.getChongInfo(dayIndex)
        // The first value from getChongInfo selects a type 2 map, and the second indexes the
        // zodiac name array.
        val chongInfo = OldCalendarUtil.getMapByIndex(context,infos[0],2)

        var chongsha = ""
        // Any exception while building the string, such as an out-of-range zodiac index, leaves
        // chongsha as the empty string.
        try {
            chongsha=chongInfo?.get("name")+"\t煞"+ (OldCalendarUtil.getZodiacNames()[infos[1]].replace("正",""))
        }catch (ex:Exception){}

        yellowMainJson.xc = chongsha

        if (chongInfo!=null){
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left="是日正冲"
            // A missing name becomes the empty string; otherwise 冲 is stripped before the name is
            // formatted into chong_animal_format.
            val name = (chongInfo["name"] ?: "").replace("冲","")
            almanacDetailJson.right="\n"+yellowMainJson.xc+"\n"+context.getString(R.string.chong_animal_format,name)+"\n"
            list.add(almanacDetailJson)
        }


        //二十八宿
        val ses = OldCalendarUtil.getXiuIndex(context, calendar, dayIndex)
        yellowMainJson.xs = OldCalendarUtil.getDetailText(context,ses,30)
        val sesDetail = OldCalendarUtil.getDetailText(context,ses,31)
        if (sesDetail != null){
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left="\n廿八星宿\n"
            almanacDetailJson.right="\n"+yellowMainJson.xs+"\n"+sesDetail
            list.add(almanacDetailJson)
        }

        val wxInfo = OldCalendarUtil.getMapByIndex(context,dayIndex,5)
        yellowMainJson.wx = wxInfo?.get("name")

        //十二神
        val twelve = OldCalendarUtil.getDetailText(context,monthZodiac,6)
        yellowMainJson.ses = twelve
        if (twelve != null){
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left="\n十二神\n"
            val baiHuaWhere = " key=? "
            whereArgs = arrayOf(twelve)
            rows = query.queryJson("yxhuanglibaihua", baiHuaWhere, whereArgs)
            if (!rows.isNullOrEmpty()){
                val baiHuaMap = GsonSingleton.getInstance().fromJson<Map<String?, String>>(rows[0], BaiHuaMapToken().type)
                almanacDetailJson.right ="\n"+yellowMainJson.ses+"\n"+baiHuaMap["value"]+"\n"
            }
            // The entry is added even when no row matches, and in that case right stays unset.
            list.add(almanacDetailJson)
        }

        yellowMainJson.jrts= OldCalendarUtil.getDetailText(context, dayIndex, 8)

        // Month plus day, modulo 6, cycles through six entries; March 5 gives (3 + 5) % 6 = 2.
        val lyIndex=(date.monthOfYear+date.dayOfMonth)%6
        val lyInfo = OldCalendarUtil.getMapByIndex(context,lyIndex,7)
        yellowMainJson.ly = lyInfo?.get("name")

        if (lyInfo!=null){
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left="\n六耀\n"
            val nameTip=lyInfo["content"]
            almanacDetailJson.right="\n"+yellowMainJson.ly+"\n"+nameTip+"\n"
            list.add(almanacDetailJson)
        }

        yellowMainJson.jryygszw

        // getYiJi results are stored as JSON strings, and only when they are non-empty.
        val todayJrsj = OldCalendarUtil.getYiJi(context,date, dayIndex)
        if (!todayJrsj.isNullOrEmpty()){
            yellowMainJson.scyj = GsonSingleton.getInstance().toJson(todayJrsj)
        }

        // Tomorrow and yesterday each get a fresh CNCalendar built over the shifted calendar,
        // which gives their own day index.
        calendar.time = date.plusDays(1).toDate()
        val tomorrowCal = CNCalendar(calendar)
        val tomorrowHlId = tomorrowCal.dayIndexFromJiazi2
        val tomorrowJrsj = OldCalendarUtil.getYiJi(context,date, tomorrowHlId)
        if (!tomorrowJrsj.isNullOrEmpty()){
            yellowMainJson.scyjTomorrow = GsonSingleton.getInstance().toJson(tomorrowJrsj)
        }

        calendar.time = date.plusDays(-1).toDate()
        val yesterdayCal = CNCalendar(calendar)
        val yesterdayHlId = yesterdayCal.dayIndexFromJiazi2
        val yesterdayJrsj = OldCalendarUtil.getYiJi(context,date, yesterdayHlId)
        if (!yesterdayJrsj.isNullOrEmpty()){
            yellowMainJson.scyjYesterday = GsonSingleton.getInstance().toJson(yesterdayJrsj)
        }

        //紫白九星
        val jxIndex=OldCalendarUtil.getJixIndex(date)
        val jxInfo = OldCalendarUtil.getMapByIndex(context,jxIndex,9)
        yellowMainJson.jx = jxInfo?.get("name")

        if (jxInfo!=null) {
            val almanacDetailJson = AlmanacDetailJson()
            almanacDetailJson.left = "\n紫白九星\n"
            almanacDetailJson.right =
                "\n" + jxInfo["name"] + "\n" + jxInfo["content"] + "\n"
            list.add(almanacDetailJson)
        }

        // This assignment replaces zcqszList with every detail entry collected above.
        yellowMainJson.zcqszList = list

        SmLogger.log("黄历查询",timestamp)
        // Exactly one item is emitted, followed by completion.
        e.onNext(yellowMainAd)
        e.onComplete()
    }
}

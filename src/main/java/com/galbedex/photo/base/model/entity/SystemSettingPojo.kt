/*
 * Loads a fixed set of app settings from one SharedPreferences store into typed fields when
 * constructed, then serves them through getters and setters. Each setter updates its field and
 * writes only its own key back through AppUtil.saveToSharePreference. Values are kept as strings:
 * some flags as "true"/"false", others as "1"/"0", and integer settings as decimal text. Nothing
 * re-reads the store after construction, so getters return the values loaded then or set later
 * through the same instance.
 */
package com.galbedex.photo.base.model.entity

import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.galbedex.photo.lib.common.util.AppUtil
import com.galbedex.photo.lib.common.util.StringUtil

/**
 * 应用设置值实体
 *
 */
class SystemSettingPojo(private val mContext: Context) {
    /**
     * Store name for every read and write in this class; the keys below are the entry names inside
     * it.
     */
    val SHAREPREFERENCE_NAME_SETTING = "setting_sp"
    val SETTING_UPDATE_NOTICE = "update_notice"
    val SETTING_NOTIFICATION_WEATHER_SHOW =
        "notification_weather_show"//是否显示通知栏天气
    val SETTING_CALENDAR_TYPE = "calendar_type"//主日历界面模式
    val SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW = "scheduling_show_on_month_view"//日期是否显示日程提醒
    private val SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW = "sky_point_show_on_month_view"//日期是否显示天象
    private val SETTING_READ_PRIVACY = "read_privacy"//是否查看隐私条款
    private val SETTING_SHOW_MAIN_ZEJI_DIALOG = "show_main_zeji_dialog"//是否显示过择吉弹窗
    private val SETTING_LAST_LOCATION_CITY = "last_location_city"//上一次定位的城市
    private val SETTING_LANGUAGE = "setting_app_language"//语言设置
    private val SETTING_SHOW_LOCK_ACTIVITY = "show_lock_calendar_activity"//锁屏闹钟提醒
    private val SETTING_IS_IN_CHECK_STATUS = "setting_app_in_check_status"//应用上架状态

    /**
     * Filled once by getDataFromSp. setShowLockActivity and setOutOfCheckStatus also put their
     * value in it; every setter saves only its own key.
     */
    var dataMap: MutableMap<String, String>? = null

    /**
     * These initial values are overwritten by getDataFromSp, which sets the real defaults for
     * missing keys (for example isAutoUpdate loads as true when its key is absent).
     */
    private var isAutoUpdate = false//自动更新

    private var isShowWeatherNotification = false//是否显示通知栏天气
    private var mCalendarType = MAIN_CALENDAR_TYPE_FORTUNE_DAY//主日历界面模式 0.新版日历
    //1.运势、吉日 2.天干地支样式 3.天气 4.宜忌
    private var showSchedulingOnMonthView = 1//日期是否显示日程提醒

    private var showSkyPointOnMonthView = 1//日期是否显示天象
    private var readPrivacy = 0//是否查看隐私条款
    private var hasShowMainZejiDialog = false//是否显示过择吉弹窗
    private var lastLocationCity = ""//上一次定位的城市
    private var showLockActivity = true//是否显示锁屏闹钟
    private var isOutOfCheckStatus = true//是否上架
    private var appLanguage = 0//语言设置

    /**
     * Placed after all property initializers because Kotlin runs initializers and init blocks in
     * declaration order; above them, the initializers would overwrite the loaded values.
     */
    init {
        this.getDataFromSp()
    }

    /**
     * The !! uses below throw NullPointerException if AppUtil returns a null map.
     */
    private fun getDataFromSp() {
        dataMap = AppUtil.getFromSharePreferences(
                mContext, SHAREPREFERENCE_NAME_SETTING,
                SETTING_UPDATE_NOTICE,
                SETTING_NOTIFICATION_WEATHER_SHOW,
                SETTING_CALENDAR_TYPE,
                SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW,
                SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW,
                SETTING_READ_PRIVACY,
                SETTING_LAST_LOCATION_CITY,
                SETTING_SHOW_MAIN_ZEJI_DIALOG,
                SETTING_SHOW_LOCK_ACTIVITY,
                SETTING_IS_IN_CHECK_STATUS,
                SETTING_LANGUAGE)

        // Missing or empty means on; otherwise String.toBoolean is true only for "true" in any
        // letter case, so a stored "1" loads as false.
        var tempStr = dataMap!![SETTING_UPDATE_NOTICE]
        this.isAutoUpdate = if (TextUtils.isEmpty(tempStr))
            true
        else
            tempStr!!.toBoolean()

        // Missing, empty or exactly "true" gives true; any other text goes through toBoolean, so
        // "false" loads as false.
        tempStr = dataMap!![SETTING_NOTIFICATION_WEATHER_SHOW]
        this.isShowWeatherNotification = if (TextUtils.isEmpty(tempStr) || "true" == tempStr)
            true
        else
            tempStr!!.toBoolean()

        // Any integer is accepted here without a range check; the companion constants 0 to 4 are
        // the values used elsewhere in this class.
        mCalendarType = StringUtil.integerValueOf(dataMap!![SETTING_CALENDAR_TYPE], MAIN_CALENDAR_TYPE_FORTUNE_DAY)

        showSchedulingOnMonthView =
                StringUtil.integerValueOf(dataMap!![SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW], 1)

        showSkyPointOnMonthView =
                StringUtil.integerValueOf(dataMap!![SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW], 1)

        readPrivacy =
                StringUtil.integerValueOf(dataMap!![SETTING_READ_PRIVACY], 0)

        // setHasShowMainZejiDialog writes "1" or "0", and only a parsed 1 counts as shown.
        hasShowMainZejiDialog =
                StringUtil.integerValueOf(dataMap!![SETTING_SHOW_MAIN_ZEJI_DIALOG], 0) == 1

        // A missing key becomes an empty string, so getLastLocationCity never returns null.
        lastLocationCity = dataMap!![SETTING_LAST_LOCATION_CITY] ?: ""

        appLanguage = StringUtil.integerValueOf(dataMap!![SETTING_LANGUAGE], 0)


        // Loading ends by calling these two setters, so each new instance writes the lock-activity
        // and check-status entries back to the store as parsed here.
        setShowLockActivity(
                StringUtil.integerValueOf(dataMap?.get(SETTING_SHOW_LOCK_ACTIVITY), 1) == 1)
        // A stored "1" sets isOutOfCheckStatus to true; with 0 passed in for a missing key, the
        // loaded value is false even though the field starts as true.
        setOutOfCheckStatus(
                StringUtil.integerValueOf(dataMap?.get(SETTING_IS_IN_CHECK_STATUS), 0) == 1)
    }

    fun getAppLanguage(): Int {
        return appLanguage
    }

    fun getCalendarType(): Int {
        return mCalendarType
    }

    fun getLastLocationCity(): String {
        return lastLocationCity
    }

    fun getShowLockActivity(): Boolean {
        return showLockActivity
    }

    /**
     * Both month-view flags are kept as ints and exposed as Boolean by comparing with 1, so any
     * other stored number reads as off.
     */
    fun getShowSchedulingOnMonthView(): Boolean {
        return showSchedulingOnMonthView == 1
    }

    fun getShowSkyPointOnMonthView(): Boolean {
        return showSkyPointOnMonthView == 1
    }

    fun hasShowMainZejiDialog(): Boolean {
        return hasShowMainZejiDialog
    }

    fun isAutoUpdate(): Boolean {
        return isAutoUpdate
    }

    fun isOutOfCheckStatus(): Boolean {
        return isOutOfCheckStatus
    }

    fun isReadPrivacy(): Boolean {
        return readPrivacy == 1
    }

    fun isShowNotificationWeather(): Boolean {
        return isShowWeatherNotification
    }

    /**
     * toString writes "true" or "false", the form the toBoolean parse in getDataFromSp expects.
     */
    fun setAutoUpdate(isAutoUpdate: Boolean) {
        this.isAutoUpdate = isAutoUpdate

        val map = ArrayMap<String, String>()
        map.put(SETTING_UPDATE_NOTICE, isAutoUpdate.toString())
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * Stores the int as decimal text with no check against the companion constants.
     */
    fun setCalendarType(type: Int) {
        this.mCalendarType = type

        val map = ArrayMap<String, String>()
        map.put(SETTING_CALENDAR_TYPE, type.toString())
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    fun setHasShowMainZejiDialog(hasShowMainZejiDialog: Boolean) {
        this.hasShowMainZejiDialog = hasShowMainZejiDialog
        val map = ArrayMap<String, String>()
        // Written as "1"/"0" to match the == 1 check at load time.
        map.put(SETTING_SHOW_MAIN_ZEJI_DIALOG, if (this.hasShowMainZejiDialog) "1" else "0")
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    fun setLanguage(language: Int) {
        this.appLanguage = language

        val map = ArrayMap<String, String>()
        map.put(SETTING_LANGUAGE, this.appLanguage.toString())
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * Saved as given; an empty city reads back as an empty string.
     */
    fun setLastLocationCity(city: String) {
        this.lastLocationCity = city
        val map = ArrayMap<String, String>()
        map.put(SETTING_LAST_LOCATION_CITY, this.lastLocationCity)
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * Unlike most setters, this also updates dataMap, then saves a one-entry copy made by
     * filterKeys; if dataMap is null, the save call receives null.
     */
    fun setOutOfCheckStatus(outOfCheckStatus: Boolean) {
        this.isOutOfCheckStatus = outOfCheckStatus
        dataMap?.put(SETTING_IS_IN_CHECK_STATUS, if (outOfCheckStatus) "1" else "0")
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, dataMap?.filterKeys { it == SETTING_IS_IN_CHECK_STATUS })
    }

    /**
     * Kept as 1 or 0 so isReadPrivacy can compare with 1 and the stored text parses back to the
     * same int.
     */
    fun setReadPrivacy(readPrivacy: Boolean) {
        this.readPrivacy = if (readPrivacy) 1 else 0
        val map = ArrayMap<String, String>()
        map.put(SETTING_READ_PRIVACY, this.readPrivacy.toString())
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * Stored as "1"/"0"; a missing key loads as true.
     */
    fun setShowLockActivity(showLockActivity: Boolean) {
        this.showLockActivity = showLockActivity

        // The value is put into dataMap first so that filterKeys on the next line copies the new
        // value rather than the loaded one.
        dataMap?.put(SETTING_SHOW_LOCK_ACTIVITY, if (showLockActivity) "1" else "0")
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, dataMap?.filterKeys { it == SETTING_SHOW_LOCK_ACTIVITY })
    }

    /**
     * Storing "false" here is what makes the load step return false; a removed or empty entry
     * would load as true.
     */
    fun setShowNotificationWeather(showNotificationWeather: Boolean) {
        this.isShowWeatherNotification = showNotificationWeather

        val map = ArrayMap<String, String>()
        map.put(SETTING_NOTIFICATION_WEATHER_SHOW, showNotificationWeather.toString())
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    fun setShowSchedulingOnMonthView(showSchedulingOnMonthView: Boolean) {
        // Converted to 1/0 before saving so the stored text parses back through
        // StringUtil.integerValueOf at load.
        this.showSchedulingOnMonthView = if (showSchedulingOnMonthView) 1 else 0

        val map = ArrayMap<String, String>()
        map.put(
                SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW,
                this.showSchedulingOnMonthView.toString()
        )
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    fun setShowSkyPointOnMonthView(showSkyPointOnMonthView: Boolean) {
        // Same 1/0 encoding as the scheduling flag; getShowSkyPointOnMonthView treats only 1 as
        // on.
        this.showSkyPointOnMonthView = if (showSkyPointOnMonthView) 1 else 0

        val map = ArrayMap<String, String>()
        map.put(
                SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW,
                this.showSkyPointOnMonthView.toString()
        )
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    companion object {
        @JvmStatic
        val MAIN_CALENDAR_TYPE_NORMAL = 0

        /*运势、吉日*/
        @JvmStatic
        val MAIN_CALENDAR_TYPE_FORTUNE_DAY = 1

        /*天干地支样式*/
        @JvmStatic
        val MAIN_CALENDAR_TYPE_TIAN_GAN = 2

        /*天气*/
        @JvmStatic
        val MAIN_CALENDAR_TYPE_WEATHER = 3

        /*宜忌*/
        @JvmStatic
        val MAIN_CALENDAR_TYPE_DAO_DAY = 4
    }
}

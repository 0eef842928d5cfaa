package com.galbedex.photo.common.apis

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home screen's dialog ad: offered at most once a day (the day it last showed is kept), and
 * never in audit mode.
 */
class AdApi private constructor() {

    fun isEnabled(context: Context?): Boolean {
        if (context == null || ApiManager.isAuditMode()) {
            return false
        }
        return prefs(context).getString(KEY_SHOWN_DAY, null) != today()
    }

    fun onAdShown(context: Context) {
        prefs(context).edit().putString(KEY_SHOWN_DAY, today()).apply()
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        private const val PREFS = "ad_api"
        private const val KEY_SHOWN_DAY = "main_dialog_ad_day"

        @JvmStatic
        val instance = AdApi()

        @JvmStatic
        val adHelper: AdApi
            get() = instance

        @JvmStatic
        fun isMainDialogAdEnabled(context: Context?): Boolean = instance.isEnabled(context)
    }
}

package com.galbedex.photo.common.apis

import android.content.Context

/**
 * The resident weather notification.
 */
interface IWeatherHolder : IApi {
    fun stopWeatherNotification(context: Context)

    /**
     * @param cityJson an SmLocationJson as JSON
     */
    fun startWeatherNotificationWithCity(context: Context, cityJson: String)
}

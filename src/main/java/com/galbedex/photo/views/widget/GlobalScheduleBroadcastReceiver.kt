/*
 * Reacts to two broadcast actions that switch the weather notification off or on through the
 * IWeatherHolder API from SmApisManager. Opening it serializes a location object to JSON with
 * GsonSingleton and passes it with the context.
 */
package com.galbedex.photo.views.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.common.apis.IWeatherHolder
import com.galbedex.photo.common.apis.SmApisManager
import com.galbedex.photo.lib.db.entity.SmLocationJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.galbedex.photo.location.LocationProvider2

class GlobalScheduleBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.galbedex.main.weather.notification.close" == intent.action) {
            SmApisManager.getInstance()
                .getApi(context, IWeatherHolder::class.java)?.stopWeatherNotification(context)
        } else if ("com.galbedex.main.weather.notification.open" == intent.action) {
            // The latest location value is used when present; if the response or its data is null,
            // a new SmLocationJson carrying only the current city from UserDataManager is sent
            // instead.
            val locationResp: ResponseData<SmLocationJson>? = LocationProvider2.locationLd.getValue()
            val json: SmLocationJson = locationResp?.data
                ?: SmLocationJson().apply { this.city = UserDataManager.getCurrentCity() }
            SmApisManager.getInstance().getApi(context, IWeatherHolder::class.java)
                .startWeatherNotificationWithCity(context, GsonSingleton.getInstance().toJson(json))
        }
    }
}

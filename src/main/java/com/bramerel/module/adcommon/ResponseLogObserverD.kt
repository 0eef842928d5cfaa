/*
 * Logs each observed ad-event response at info level after turning it into JSON with the shared
 * Gson instance.
 */
package com.bramerel.module.adcommon

import androidx.lifecycle.Observer

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.module.adcommon.bean.AdEventData

object ResponseLogObserverD : Observer<ResponseData<AdEventData>> {
    override fun onChanged(t: ResponseData<AdEventData>?) {
        // Gson renders a null response as the text null.
        SmLogger.i(GsonSingleton.getInstance().toJson(t))
    }
}

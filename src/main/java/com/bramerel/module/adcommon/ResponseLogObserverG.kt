/*
 * Turns each observed ad-event response into JSON with the shared Gson instance and writes it to
 * the info log.
 */
package com.bramerel.module.adcommon

import androidx.lifecycle.Observer

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.module.adcommon.bean.AdEventData

object ResponseLogObserverG : Observer<ResponseData<AdEventData>> {
    override fun onChanged(t: ResponseData<AdEventData>?) {
        // Gson writes a null response as the text null.
        SmLogger.i(GsonSingleton.getInstance().toJson(t))
    }
}

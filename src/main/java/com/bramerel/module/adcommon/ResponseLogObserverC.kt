/*
 * Writes every ad-event response it observes to the info log as JSON produced by the shared Gson
 * instance.
 */
package com.bramerel.module.adcommon

import androidx.lifecycle.Observer

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.module.adcommon.bean.AdEventData

object ResponseLogObserverC : Observer<ResponseData<AdEventData>> {
    override fun onChanged(t: ResponseData<AdEventData>?) {
        // A null response is serialized by Gson as the text null.
        SmLogger.i(GsonSingleton.getInstance().toJson(t))
    }
}

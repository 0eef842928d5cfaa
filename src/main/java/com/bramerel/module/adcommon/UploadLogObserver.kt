/*
 * Acts as the observer for uploaded ad-event responses. It only writes a fixed debug line and
 * ignores the response, even a null one.
 */
package com.bramerel.module.adcommon

import androidx.lifecycle.Observer

import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.module.adcommon.bean.AdEventData

object UploadLogObserver : Observer<ResponseData<AdEventData>> {

    override fun onChanged(t: ResponseData<AdEventData>?) {
        SmLogger.d("upload ad event.")
    }
}

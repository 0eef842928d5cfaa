/*
 * Forwards ad-load results and errors to an optional inner callback, so callers may pass null.
 */
package com.bramerel.module.adcommon

import com.galbedex.photo.common.apis.IAdHolder

class AdsCallbackWrapper(private val callback: IAdHolder.AdsCallback?) : IAdHolder.AdsCallback {
    override fun onAdsLoaded(ads: List<Any>) {
        // With a null callback, both events are silently dropped.
        callback?.onAdsLoaded(ads)
    }

    override fun onError(code: Int, message: String?) {
        callback?.onError(code, message)
    }
}

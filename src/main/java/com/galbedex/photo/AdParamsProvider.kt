/*
 * Answers the ad SDK module's two parameter requests: the init map comes straight from
 * SmHttpClient, and the SDK parameters are filled with the app id, channel and UUID for the given
 * context, with each call logged.
 */
package com.galbedex.photo

import android.content.Context

import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.lib.common.util.SmLogger
import com.bramerel.module.adcommon.model.AdSdkParams
import com.bramerel.module.adcommon.listener.IAdParamsListener

class AdParamsProvider() : IAdParamsListener {
    override fun getInitParams(): Map<String, String> {
        SmLogger.i("test", "getInitParams")
        return SmHttpClient.getInitParamsMap()
    }

    override fun buildSDKParams(context: Context): AdSdkParams {
        // A fresh AdSdkParams is built on every call, so nothing is cached between requests.
        val params = AdSdkParams()
        params.setAppId(SmCompat.getAdAppId(context))
        params.setChannel(SmHttpClient.getChannel(context))
        params.setUuid(SmHttpClient.getUUID(context, false))
        SmLogger.i("test", "getSDKParams:"+params.describe())
        return params
    }

}

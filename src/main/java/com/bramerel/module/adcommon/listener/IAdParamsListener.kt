package com.bramerel.module.adcommon.listener

import android.content.Context
import com.bramerel.module.adcommon.model.AdSdkParams

/**
 * Given to AdCommonModule by the app: the parameters every request of the ad module carries, and
 * those it starts the ad provider with.
 */
interface IAdParamsListener {
    fun getInitParams(): Map<String, String>

    fun buildSDKParams(context: Context): AdSdkParams
}

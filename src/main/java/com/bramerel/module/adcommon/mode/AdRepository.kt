/*
 * Declares the ad data source: ads per AdEvent and ad slot configs both arrive as LiveData holding
 * ResponseData.
 */
package com.bramerel.module.adcommon.mode

import androidx.lifecycle.LiveData
import com.galbedex.photo.base.model.net.callback.ResultUICallback
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.module.adcommon.event.AdEvent
import com.bramerel.module.adcommon.bean.AdEventData

interface AdRepository {
    fun loadAds(event: AdEvent): LiveData<ResponseData<AdEventData>>

    /**
     * UI results typed as ReturnJson go through this callback instead of LiveData.
     */
    fun registerUiCallback(uiCallback: ResultUICallback<ReturnJson>)

    /**
     * The ad slots' settings, which the ad holder serves its ads by.
     */
    fun loadAdConfigs(): LiveData<ResponseData<List<AdConfig>>>
}

package com.bramerel.module.adcommon.mode

import androidx.lifecycle.LiveData
import com.bramerel.module.adcommon.AdCommonModule
import com.bramerel.module.adcommon.bean.AdEventData
import com.bramerel.module.adcommon.event.AdEvent
import com.galbedex.photo.base.model.net.callback.ResultUICallback
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.galbedex.photo.lib.net.retrofit.RetrofitManager
import io.reactivex.ObservableTransformer

/**
 * The ad module's model (AdCommonModule's modelClient): ad events, the ad user id and the ad
 * slots' settings, from and to the backend.
 */
class AdRepositoryImpl : AdRepository {

    private fun service() = RetrofitManager.createApi(AdService::class.java)

    override fun loadAds(event: AdEvent): LiveData<ResponseData<AdEventData>> {
        val params = AdCommonModule.requestParams()
        val data = event.adEventData
        params["uid"] = AdCommonModule.mSdkUid.toString()
        params["type"] = event.type
        params["eventkey"] = data?.eventKey ?: ""
        params["id"] = data?.id ?: ""
        params["adkey"] = data?.adkey ?: ""
        params["advertcode"] = data?.advertcode ?: ""
        params["kind"] = (data?.kind ?: 0).toString()
        params["time"] = (data?.time ?: 0L).toString()
        return service().uploadEvent(params)
    }

    /**
     * Asks the backend for this device's ad user id; the answer (content {"uid"}) goes to
     * uiCallback.
     */
    override fun registerUiCallback(uiCallback: ResultUICallback<ReturnJson>) {
        // rxTransformer is declared with a raw return type.
        @Suppress("UNCHECKED_CAST")
        val parse = RetrofitManager.rxTransformer<ReturnJson>(uiCallback.bindLifeObject, ReturnJson::class.java)
            as ObservableTransformer<String, ReturnJson>
        service().initUid(AdCommonModule.requestParams()).compose(parse).subscribe(uiCallback)
    }

    override fun loadAdConfigs(): LiveData<ResponseData<List<AdConfig>>> {
        return service().loadAdConfigs(AdCommonModule.requestParams())
    }
}

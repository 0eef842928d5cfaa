package com.bramerel.module.adcommon.mode

import androidx.lifecycle.LiveData
import com.bramerel.module.adcommon.bean.AdEventData
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.lib.net.retrofit.ResponseData
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The ad module's requests, relative to NetLib.BASE_URL. Each carries the module's request
 * parameters (AdCommonModule.requestParams) and its own fields, and is answered in the backend's
 * envelope ({code, data|content|msg, tip}).
 */
interface AdService {
    /** appid, channel, uuid; content {"uid": the ad user id of this device} */
    @FormUrlEncoded
    @POST("adsdk/uid/")
    fun initUid(@FieldMap params: Map<String, String>): Observable<String>

    /** uid, type (show, click or close), eventkey, id, adkey, advertcode, kind, time; data {id, eventKey} */
    @FormUrlEncoded
    @POST("adsdk/event/")
    fun uploadEvent(@FieldMap params: Map<String, String>): LiveData<ResponseData<AdEventData>>

    /** data: the list of AdConfig (adkey, advertcode, kind) */
    @FormUrlEncoded
    @POST("adsdk/config/")
    fun loadAdConfigs(@FieldMap params: Map<String, String>): LiveData<ResponseData<List<AdConfig>>>
}

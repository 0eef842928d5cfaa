/*
 * Retrofit service that posts a map of form-encoded fields to /inserclicklog and returns an
 * Observable of String.
 */
package com.galbedex.photo.lib.net.analyze

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 做点击事件分析
 */
public interface SmClickAgentService {
    @FormUrlEncoded
    @POST("/inserclicklog")
    fun clickEvent(@FieldMap param: Map<String, String>): Observable<String>
}

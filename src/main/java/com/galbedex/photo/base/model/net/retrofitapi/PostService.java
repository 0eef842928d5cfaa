/*
 * Declares Retrofit POST endpoints, relative to the Retrofit instance's base URL, for
 * registration, saving user data and requesting payment orders. Each method form-encodes every
 * entry of its map as a field and returns an Observable<String> for the response body. qqRegister
 * and register post to the same path, so only the fields callers put in the map tell them apart.
 */
package com.galbedex.photo.base.model.net.retrofitapi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PostService {
    @FormUrlEncoded
    @POST("and_clt_au.html")
    Observable<String> qqRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("and_clt_au.html")
    Observable<String> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateuser/")
    Observable<String> postUserSaveToServer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("newwxpay/wx")
    Observable<String> getWeiXinPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bzsmpay/getweixin.html")
    Observable<String> getWeiXinPay_bzsm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("and_clt_zfbPay.html")
    Observable<String> getZfbPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("iapppay/gettransid.html")
    Observable<String> getIAppPay(@FieldMap Map<String, String> params);
}

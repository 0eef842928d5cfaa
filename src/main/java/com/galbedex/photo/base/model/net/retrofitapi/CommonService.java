package com.galbedex.photo.base.model.net.retrofitapi;

import androidx.lifecycle.LiveData;

import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.retrofit.ResponseData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The requests of the common module's model (CommonModeImpl), relative to NetLib.BASE_URL
 * (NetConfig.GET_URL_NEW). Answers are the backend's envelope, which LiveDataCallAdapterFactory
 * turns into ResponseData. Every call carries SmHttpClient.getInitParamsMap().
 */
public interface CommonService {
    /** Signs in the device by its id (the init params' uuid); the device's user (UserSystem) */
    @GET("loginbyimei/")
    LiveData<ResponseData<UserSystem>> loginbyimei(@QueryMap Map<String, String> params);
}

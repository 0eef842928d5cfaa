package com.galbedex.photo.base.model.net.retrofitapi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The GETs of GetModelImpl, relative to NetLib.BASE_URL (NetConfig.GET_URL_NEW). Each answers the
 * backend's envelope ({code, data|content|msg, tip}) as text, which RetrofitManager.rxTransformer
 * parses. Every call carries SmHttpClient.getInitParamsMap() and its own fields.
 */
public interface GetService {
    /** uid: the user's id; the user (UserSystem) */
    @GET("getuserinfo/")
    Observable<String> getUserInfo(@QueryMap Map<String, String> params);

    /** uid, deviceid (the push token, "" to unbind), oem (the push platform), ticket, channel */
    @GET("pushtoken/")
    Observable<String> pushToken(@QueryMap Map<String, String> params);

    /** uid; the user's followed cities (a list of WeatherCityJson) */
    @GET("mycities/")
    Observable<String> getMyCities(@QueryMap Map<String, String> params);

    /** doAction (the library version), typecode (the ABI); a list of SmLibraryPathJson */
    @GET("playlibrary/")
    Observable<String> loadPlayLibrary(@QueryMap Map<String, String> params);
}

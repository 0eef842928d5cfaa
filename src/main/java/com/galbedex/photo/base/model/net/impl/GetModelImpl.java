/*
 * Each served request starts from the common parameter map, adds its own fields, and gets an
 * Observable<String> from GetService. deliver() then joins that Observable to the callback:
 * RetrofitManager.rxTransformer parses it into the given Type and ties it to the callback's
 * bind-life object. The unserved methods fail in the shape their signature returns. Callback
 * methods get an error Observable subscribed to at once. LiveData methods get an already-set
 * ResponseData that carries the error. Observable methods get an error Observable that fails when
 * someone subscribes.
 */
package com.galbedex.photo.base.model.net.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.callback.ResultListUICallback;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.model.net.retrofitapi.GetService;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.entity.MainFindJson;
import com.galbedex.photo.lib.db.entity.MainInfoJson;
import com.galbedex.photo.lib.db.entity.MainSchedulingBean;
import com.galbedex.photo.lib.db.entity.MainViewInfoTabJson;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.SkyDataJson;
import com.galbedex.photo.lib.db.entity.SmLibraryPathJson;
import com.galbedex.photo.lib.db.entity.SmMainMeJson;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.entity.WeatherCityJson;
import com.galbedex.photo.lib.db.entity.YijiTypeJson;
import com.galbedex.photo.lib.net.retrofit.ResponseData;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * GetModel on the backend: as PostModelImpl does, every request starts from
 * SmHttpClient.getInitParamsMap(), adds its fields, goes out through RetrofitManager (GetService)
 * and reaches the callback through RetrofitManager.rxTransformer(callback.getBindLifeObject(),
 * type), which parses the envelope. The other methods of GetModel belong to the calendar and
 * weather apps this code came from; nothing in this app calls them and the backend has nothing for
 * them, so they answer with an UnsupportedOperationException through their callback, LiveData or
 * Observable.
 */
public class GetModelImpl implements GetModel {

    /**
     * The GetService api is asked from RetrofitManager on each request and is not kept in a field.
     */
    private static GetService service() {
        return RetrofitManager.createApi(GetService.class);
    }

    /**
     * The type must describe T. A Class is enough for a plain object, but a list needs a
     * TypeToken, because erasure loses the list's element type.
     */
    private static <T> void deliver(Observable<String> request, Type type, SimpleSubscriber<T> callback) {
        request.compose(RetrofitManager.<T>rxTransformer(callback.getBindLifeObject(), type))
                .subscribe(callback);
    }

    @Override
    public void getUserInfo(Long userId, ResultUICallback<UserSystem> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // String.valueOf on a null Long gives the text "null", and that text is what the request
        // then sends.
        params.put("uid", String.valueOf(userId));
        deliver(service().getUserInfo(params), UserSystem.class, callback);
    }

    @Override
    public void pushToken(long userId, String deviceId, String oem, String ticket, String channel, ResultUICallback callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("uid", String.valueOf(userId));
        // Null arguments are sent as empty values rather than being left out.
        params.put("deviceid", deviceId == null ? "" : deviceId);
        params.put("oem", oem == null ? "" : oem);
        params.put("ticket", ticket == null ? "" : ticket);
        // This replaces the "channel" that getInitParamsMap() already put. A null channel
        // therefore sends "" in place of the APK's channel.
        params.put("channel", channel == null ? "" : channel);
        // The raw callback is cast so that the result is parsed as a plain String.
        deliver(service().pushToken(params), String.class, (SimpleSubscriber<String>) callback);
    }

    @Override
    public void getMyCities(long userId, ResultListUICallback<List<WeatherCityJson>> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("uid", String.valueOf(userId));
        // The anonymous TypeToken subclass keeps List<WeatherCityJson> available at runtime for
        // parsing.
        deliver(service().getMyCities(params), new TypeToken<List<WeatherCityJson>>() {
        }.getType(), callback);
    }

    @Override
    public void loadPlayLibrary(String doAction, String typeCode, ResultUICallback<List<SmLibraryPathJson>> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("doAction", doAction);
        params.put("typecode", typeCode);
        deliver(service().loadPlayLibrary(params), new TypeToken<List<SmLibraryPathJson>>() {
        }.getType(), callback);
    }

    // ---- calendar and weather leftovers (no caller in this app, nothing on the backend) ----

    private static UnsupportedOperationException leftover(String method) {
        return new UnsupportedOperationException("GetModel." + method + " belongs to the calendar/weather apps and is not served");
    }

    /**
     * The error is delivered at once on the calling thread, with no rxTransformer and no bind-life
     * check. A ResultUICallback gets onSubscribe (which may show its dialog) and then onError
     * (which dismisses it and may show a toast). A SimpleSubscriber with no parent only logs the
     * error.
     */
    private static <T> void fail(String method, Observer<T> callback) {
        Observable.<T>error(leftover(method)).subscribe(callback);
    }

    /**
     * The LiveData already holds the failed ResponseData, so an observer gets the error as soon as
     * it starts observing.
     */
    private static <T> LiveData<ResponseData<T>> failed(String method) {
        ResponseData<T> data = new ResponseData<>();
        data.setError(leftover(method));
        return new MutableLiveData<>(data);
    }

    @Override
    public LiveData<ResponseData<String>> checkOnline(boolean isOnline) {
        return failed("checkOnline");
    }

    /** No calendar database here: nothing to check. */
    @Override
    public void checkCalendarDbVersion(Context context) {
    }

    @Override
    public Observable<List<MainSchedulingBean>> getCalendarScheduling(Context context, Date baseStartTime, Date baseEndTime, Long userId, int openNumber, boolean clearAppDataTime) {
        // Observable.error fails only when someone subscribes, so calling this method alone sends
        // nothing.
        return Observable.error(leftover("getCalendarScheduling"));
    }

    @Override
    public Observable<List<MainSchedulingBean>> getCalendarSchedulingFromSystem(Context context, Date baseStartTime, Date baseEndTime) {
        return Observable.error(leftover("getCalendarSchedulingFromSystem"));
    }

    @Override
    public void searchCities(String seekWord, SimpleSubscriber<List<WeatherCityJson>> callback) {
        // searchCities and the other callback-style methods below all fail through fail(), which
        // names the method in the exception's message.
        fail("searchCities", callback);
    }

    @Override
    public void postLocationCity(String lat, String lon, String cityCode, String address, long userId, ResultUICallback<ReturnJson> callback) {
        fail("postLocationCity", callback);
    }

    @Override
    public void addMyCity(long userId, String cityCodes, String deleteCode, SimpleSubscriber<ReturnJson> callback) {
        fail("addMyCity", callback);
    }

    @Override
    public LiveData<ResponseData<List<MainViewInfoTabJson>>> getInfoTabs(boolean isFirst) {
        return failed("getInfoTabs");
    }

    @Override
    public LiveData<ResponseData<MainFindJson>> getMainFindData(Boolean refresh) {
        return failed("getMainFindData");
    }

    @Override
    public void getMainInfoList(int page, int pageSize, SimpleSubscriber<List<MainInfoJson>> callback) {
        fail("getMainInfoList", callback);
    }

    @Override
    public void getMainMeToolList(SimpleSubscriber<SmMainMeJson> callback) {
        fail("getMainMeToolList", callback);
    }

    @Override
    public LiveData<ResponseData<List<YijiTypeJson>>> getMainRecommendedYijiList(boolean refresh) {
        return failed("getMainRecommendedYijiList");
    }

    @Override
    public Observable<SkyDataJson> getSkyData(ISmDBCommon<SkyDataJson> dbCommon, int year, int month, int dayOfMonth) {
        return Observable.error(leftover("getSkyData"));
    }

    @Override
    public LiveData<ResponseData<List<AdConfig>>> getAdConfig(int type, boolean refresh) {
        return failed("getAdConfig");
    }
}

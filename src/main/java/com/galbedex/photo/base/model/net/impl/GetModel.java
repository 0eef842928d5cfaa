/*
 * Declares the read-side data operations that callers use to fetch calendar, weather city, user,
 * feed, almanac, star-chart and ad-config data. Results come back in one of three forms. LiveData
 * of ResponseData suits observers bound to a lifecycle, an RxJava Observable suits composition,
 * and a SimpleSubscriber or a ResultUICallback/ResultListUICallback is passed in for push-style
 * delivery. Some operations also write, such as addMyCity and pushToken, even though the interface
 * is labelled Get. getSkyData takes an ISmDBCommon, so its implementation can go through a local
 * store as well as the network.
 */
package com.galbedex.photo.base.model.net.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.galbedex.photo.base.model.net.callback.ResultListUICallback;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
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

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 请求网络数据(Get)
 *
 */
public interface GetModel {

    /**
     * 判断在线调试切换数据
     */
    LiveData<ResponseData<String>> checkOnline(boolean isOnline);

    /**
     * 检查日历是否有数据库更新
     */
    void checkCalendarDbVersion(Context context);

    /**
     * 获取日历日程数据
     *
     * @param baseStartTime 起始时间
     * @param baseEndTime   结束时间
     */
    Observable<List<MainSchedulingBean>> getCalendarScheduling(Context context, Date baseStartTime, Date baseEndTime, Long userId, int openNumber, boolean clearAppDataTime);

    /**
     * 获取日历日程数据(系统自带日历获取)
     *
     * @param baseStartTime 起始时间
     * @param baseEndTime   结束时间
     */
    Observable<List<MainSchedulingBean>> getCalendarSchedulingFromSystem(Context context, Date baseStartTime, Date baseEndTime);

    /**
     * 搜索城市
     */
    void searchCities(@Nullable String seekWord, @NotNull SimpleSubscriber<List<WeatherCityJson>> callback);

    /**
     * 根据经纬度判断是否存在该城市，并获取该城市信息
     */
    void postLocationCity(String lat, String lon, String cityCode, String address, long userId, ResultUICallback<ReturnJson> callback);

    /**
     * 用户获取服务器的城市信息
     */
    void getMyCities(long userId, @NotNull ResultListUICallback<List<WeatherCityJson>> callback);

    /**
     * 用户保存关注在服务器上
     */
    void addMyCity(long userId, @Nullable String cityCodes, String deleteCode, @NotNull SimpleSubscriber<ReturnJson> callback);

    /**
     * 获取用户信息
     */
    void getUserInfo(Long userId, ResultUICallback<UserSystem> callback);

    /**
     * 上传推送标识
     */
    void pushToken(long userId, String deviceId, String oem, String ticket, String channel, ResultUICallback callback);

    /**
     * 获取信息标签
     */
    LiveData<ResponseData<List<MainViewInfoTabJson>>> getInfoTabs(boolean isFirst);

    /**
     * 获取发现页数据
     */
    LiveData<ResponseData<MainFindJson>> getMainFindData(Boolean refresh);

    /**
     * 获取资源分类
     */
    void loadPlayLibrary(String doAction, String typeCode, ResultUICallback<List<SmLibraryPathJson>> callback);

    /**
     * 获取信息流
     */
    void getMainInfoList(int page, int pageSize, @NotNull SimpleSubscriber<List<MainInfoJson>> callback);

    /**
     * Delivers the SmMainMeJson result to the given subscriber. The subscriber is annotated
     * NotNull, so callers must always pass one.
     */
    void getMainMeToolList(@NotNull SimpleSubscriber<SmMainMeJson> callback);

    /**
     * 获取宜忌信息
     */
    LiveData<ResponseData<List<YijiTypeJson>>> getMainRecommendedYijiList(boolean refresh);

    /**
     * 获取星象台
     */
    Observable<SkyDataJson> getSkyData(ISmDBCommon<SkyDataJson> dbCommon, int year, int month, int dayOfMonth);

    /**
     * 获取广告配置
     */
    LiveData<ResponseData<List<AdConfig>>> getAdConfig(final int type, boolean refresh);
}

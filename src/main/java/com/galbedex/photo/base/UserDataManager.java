/*
 * Keeps the logged-in user, the user's weather city list and push-token binding state for the
 * whole app in one lazily created singleton. The user lives in a static field, is loaded from a
 * Room-backed table through SessionFactory sessions, and each session is released in a finally
 * block. City lists come from the server when a user id is known, otherwise from the local table,
 * and are cached in memory until a forced refresh, init or logout. Push-token uploads are
 * throttled through shared preferences. LiveData fields let observers hear about login, logout,
 * user refreshes and schedule or backlog changes.
 */
package com.galbedex.photo.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.photo.base.model.entity.SystemSettingPojo;
import com.galbedex.photo.base.model.net.HttpManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.callback.ResultListUICallback;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.router.RouterParams;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.location.LocationController;
import com.galbedex.photo.location.LocationListener;
import com.galbedex.photo.location.LocationProvider;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.entity.SmLocationJson;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.entity.WeatherCityJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.db.session.SessionFactory;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.retrofit.ResponseData;

import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserDataManager implements LocationProvider {
    //日历、备忘录数据 数据更新
    public static final String CALENDAR_CHANGED_USER_ADD = "app_schedule_user_add";
    public static final String CALENDAR_CHANGED_USER_EDIT = "app_schedule_user_edit";
    public static final String CALENDAR_CHANGED_BIRTHDAY_ADD = "app_schedule_birthday_add";
    public static final String CALENDAR_CHANGED_BIRTHDAY_EDIT = "app_schedule_birthday_edit";
    public static final String CALENDAR_CHANGED_BIRTHDAY_DEL = "app_schedule_birthday_del";
    public static final String CALENDAR_OPEN_CHANGED = "app_schedule_open_changed";
    public static final String CALENDAR_CHANGED_SYSTEM_NOTIFY = "app_schedule_system_notify";
    public static final String CALENDAR_CHANGED_BACKLOG_ADD = "app_schedule_backlog_add";
    public static final String CALENDAR_CHANGED_BACKLOG_EDIT = "app_schedule_backlog_edit";
    public static final String CALENDAR_CHANGED_USER_DEL = "app_schedule_user_delete";



    /**
     * Only changed through setuVipLevel; isVip does not read it and reads the user's vip flag
     * instead.
     */
    private int uVipLevel =0;

    // static修饰的单例
    private static UserDataManager manager;
    /**
     * Null means no valid login is loaded; getUserId, isVip, isBinded and getZmUserID read it
     * without loading, so until getUserSystem has run they report 0 or false even if a user row is
     * stored.
     */
    private static UserSystem me;
    /**
     * A soft reference lets the settings object be reclaimed under memory pressure; getUserSetting
     * rebuilds it on demand.
     */
    private static SoftReference<SystemSettingPojo> smSystemSetting;
    /**
     * Preference file and key names; SP_USER holds the last logged-in uid and SP_PUSH holds the
     * last uploaded token, platform, uid and upload time.
     */
    private static String SP_USER = "sp_login_user";
    private static String SP_USER_UID = "sp_user_uid";
    private static String SP_PUSH = "sp_pushToken";
    private static String SP_PUSH_TOKEN = "pushToken";
    private static String SP_PUSH_UID = "uid";
    private static String SP_PUSH_PLATFORM = "platform";
    private static String SP_PUSH_TIME = "time";
    /**
     * Static, so every caller observes one stream: code 1 carries a refreshed user, code 0 carries
     * the error.
     */
    private static final MutableLiveData<ResponseData<UserSystem>> mUserLiveData = new MutableLiveData<>();
    /**
     * In-memory city cache, replaced by server or database results and cleared by init and logout;
     * an empty or null list makes getMyCityList fetch again.
     */
    private List<WeatherCityJson> myCities;
    /**
     * Static and sent as the city with every push-token upload.
     */
    private static String currentCity ="";


    private MutableLiveData<Boolean> newLoginLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    private MutableLiveData<String> appScheduleLiveData= new MutableLiveData<>();
    private MutableLiveData<String> appBacklogLiveData= new MutableLiveData<>();

    public static String getCurrentCity() {
        return currentCity;
    }

    // 私有化构造方法
    private UserDataManager() {
    }

    // 获取实例
    public static UserDataManager getInstance() {
        // Checked once outside the lock to skip locking once created, and again inside so a thread
        // that waited does not build a second instance.
        if (manager == null) {
            synchronized (UserDataManager.class) {
                if (manager == null) {
                    manager = new UserDataManager();
                }
            }
        }
        return manager;
    }

    /**
     * Reads every stored user row and returns the first; any later rows are passed back to update.
     * Returns null when the table is empty or a SQLException occurs, and always releases the
     * session.
     */
    private UserSystem getLoginUserInfo() {
        Context context = SmApplication.getBaseContext();
        ISmDBCommon dbCommon = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        UserSystem firstUser = null;
        try {
            List list = dbCommon.selectAll();
            if (list == null || list.isEmpty()) {
                return null;
            }
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    firstUser = (UserSystem) list.get(i);
                } else {
                    dbCommon.update(list.get(i));
                }

            }
            return firstUser;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (dbCommon != null) {
                dbCommon.releaseHelper();
            }
        }
        return null;
    }

    /**
     * Database fallback for the city list, run off the calling thread by RxAsyncHandler with the
     * result delivered to onNext.
     */
    private void getMyCityListFromDB(OnGetMyCityListCallback callback) {
        new RxAsyncHandler<List<WeatherCityJson>>() {
            @Override
            public List<WeatherCityJson> doSomethingBackground() {
                Context context = SmApplication.getBaseContext();
                ISmDBCommon dbCommon = null;
                List<WeatherCityJson> value = null;
                try {
                    dbCommon = SessionFactory.INSTANCE.getRoomSession(context, WeatherCityJson.class);
                    value = (List<WeatherCityJson>) dbCommon.selectAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    if (dbCommon != null) {
                        dbCommon.releaseHelper();
                    }
                }
                // A null result becomes an empty list so the loop and onNext need no null checks;
                // otherwise rows are ordered by ascending sort value, e.g. sorts 3, 1, 2 come out
                // 1, 2, 3.
                if (value == null) {
                    value = Collections.emptyList();
                } else {
                    Collections.sort(value, new Comparator<WeatherCityJson>() {
                        @Override
                        public int compare(WeatherCityJson o1, WeatherCityJson o2) {
                            return Integer.compare(o1.getSort(), o2.getSort());
                        }
                    });
                }
                // Rows without a name are dropped; each kept row gets a location whose city is its
                // name and whose area code is its namecode.
                List<WeatherCityJson> list = new ArrayList<>();
                for (WeatherCityJson item : value) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        SmLocationJson location = new SmLocationJson();
                        location.setCity(item.getName());
                        location.setAreacode(item.getNamecode());
                        item.setLocation(location);
                        list.add(item);
                    }
                }
                return list;
            }

            @Override
            public void onNext(List<WeatherCityJson> value) {
                // An empty result reports failure with the message getMyCityListAndInit looks for,
                // and leaves the cached list untouched.
                if (value.isEmpty()) {
                    if (callback != null) {
                        callback.onFailed(new ReturnJsonCodeException("没有数据"));
                    }
                } else {
                    myCities = value;
                    if (callback != null) {
                        callback.onCities(myCities);
                    }
                }
            }
        }.execute();
    }

    // 调节初始化数据
    public static void init(@NotNull Context context, OnLoginInitReadyCallback callback) {
        // Clearing rather than nulling still forces a fetch, because getMyCityList treats an empty
        // cache like a missing one.
        if (getInstance().myCities != null) {
            getInstance().myCities.clear();
        }

    }

    /**
     * Uploads the token when the stored uid is missing or differs from the current one, or when
     * the last upload is at least a day old; otherwise sends nothing.
     */
    public void bindPushToken(Context context, String pushToken, String platform) {
        long uid = getUserId();

        Map<String, String> map = AppUtil.getFromSharePreferences(context, SP_PUSH, SP_PUSH_UID, SP_PUSH_TIME);
        String savedUid = map.get(SP_PUSH_UID);
        String savedTime = map.get(SP_PUSH_TIME);
        long lastTime = 0;
        // A missing or non-numeric stored time leaves lastTime at 0, so the day check always
        // passes and the token is uploaded.
        if (!TextUtils.isEmpty(savedTime) && TextUtils.isDigitsOnly(savedTime)) {
            try {
                lastTime = Long.parseLong(savedTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: stored uid "42" and current uid 42 reach the time check; current uid 7 uploads
        // at once. A logged-out user has uid 0, compared as "0".
        if (TextUtils.isEmpty(savedUid) || !TextUtils.equals(uid + "", savedUid)) {
            pushToken(context, uid, pushToken, platform);
        } else {
            long currTime = System.currentTimeMillis();
            // 24 * 60 * 60 * 1000 = 86,400,000 ms; an upload 3,600,000 ms (one hour) after the
            // last one is skipped.
            if (currTime - lastTime < 24 * 60 * 60 * 1000) {//一天一次
            } else {
                pushToken(context, uid, pushToken, platform);
            }
        }
    }

    /**
     * Sends the token with the current city and channel; preferences are written only in onNext,
     * so a failed request leaves the old record and the next bind call tries again.
     */
    private void pushToken(Context context, long uid, String pushToken, String platform) {
        HttpManager.getGetModelImpl().pushToken(uid, pushToken, platform, getCurrentCity(), SmHttpClient.getChannel(context), new ResultUICallback<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                super.onNext(s);
                Map<String, String> map_sp = new ArrayMap<>();
                map_sp.put(SP_PUSH_TOKEN, pushToken);
                map_sp.put(SP_PUSH_PLATFORM, platform);
                map_sp.put(SP_PUSH_UID, uid + "");
                // An empty token (unbinding) stores an empty time, so the next bindPushToken reads
                // lastTime 0 and uploads even for the same uid.
                if (TextUtils.isEmpty(pushToken)) {
                    map_sp.put(SP_PUSH_TIME, "");
                } else {
                    map_sp.put(SP_PUSH_TIME, System.currentTimeMillis() + "");
                }
                AppUtil.saveToSharePreference(context, SP_PUSH, map_sp);
            }
        });
    }

    /**
     * 发送日历类型变更广播，切换主页日历显示
     *
     * @param context
     */
    public static void sendCalendarTypeChanger(@NotNull Context context) {
        context.sendBroadcast(new Intent(RouterParams.UserView.ACTION_CHANGED_CALENDAR_TYPE));
    }

    /**
     * 获取日程变更通知
     *
     * @return
     */
    public LiveData<String> getAppScheduleLiveData() {
        return appScheduleLiveData;
    }
    public LiveData<String> getBacklogLiveData() {
        return appBacklogLiveData;
    }
    /**
     * Maps 0 to the system-language label, 1 to simplified Chinese, 2 to traditional Chinese and
     * any other value, such as 5 or -1, to English.
     */
    public String getLanguageName(Context context, int lang) {
        if (lang == 0) {
            return context.getString(R.string.tip_language_sys);
        } else if (lang == 1) {
            return context.getString(R.string.tip_language_zh_simplified);
        } else if (lang == 2) {
            return context.getString(R.string.tip_language_zh_traditional);
        }
        return context.getString(R.string.tip_language_english);
    }


    private SmLocationJson lastLocationCity = null;
    private final String SHAREPREFERENCE_NAME_SETTING = "setting_weather_sp";
    private final String SETTING_LAST_LOCATION_CITY = "last_location_city";

    @Nullable
    public SmLocationJson getLastLocationCity() {
        // Read from preferences only while the cache is null; Gson returns null for a null string,
        // so with nothing saved every call reads preferences again.
        if (lastLocationCity == null) {
            Map<String, String> map = AppUtil.getFromSharePreferences(SmApplication.getBaseContext(), SHAREPREFERENCE_NAME_SETTING, SETTING_LAST_LOCATION_CITY);
            String last_location_city_string = map.get(SETTING_LAST_LOCATION_CITY);
            lastLocationCity = GsonSingleton.getInstance().fromJson(last_location_city_string, SmLocationJson.class);
        }
        return lastLocationCity;
    }

    /**
     * Reads the uid that logout saved; a missing or unparsable value gives the default 0.
     */
    public long getLastLoginUserId(Context context) {
        Map<String, String> map = AppUtil.getFromSharePreferences(context, SP_USER, SP_USER_UID);
        String lastLoginId = map.get(SP_USER_UID);
        return StringUtil.longValueOf(lastLoginId, 0);
    }

    public LiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

    /**
     * Uses the cache unless forceRefresh is set or the cache is null or empty; then fetches from
     * the server when a user with a uid is loaded, otherwise from the database.
     */
    public void getMyCityList(boolean forceRefresh, final OnGetMyCityListCallback callback) {
        if (forceRefresh || myCities == null || myCities.isEmpty()) {
            UserSystem user = me;
            if (user == null || user.getUid() == null) {
                getMyCityListFromDB(callback);
            } else {
                // A server error falls back to the database, so the callback still gets either
                // cities or onFailed; server results replace the cache even when empty.
                HttpManager.getGetModelImpl().getMyCities(me.getUid(), new ResultListUICallback<List<WeatherCityJson>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMyCityListFromDB(callback);
                    }

                    @Override
                    public void onNext(List<WeatherCityJson> list) {
                        super.onNext(list);
                        myCities = list;
                        if (callback != null) {
                            callback.onCities(list);
                        }
                    }
                }.unShowDefaultMessage());
            }
        } else if (callback != null) {
            callback.onCities(myCities);
        }
    }

    /**
     * Starts a location lookup, then loads cities; onReady fires on both success and failure so
     * startup never waits on city data.
     */
    public void getMyCityListAndInit(boolean forceRefresh, final OnLoginInitReadyCallback callback) {
        findMyLocation(null);
        getMyCityList(forceRefresh, new OnGetMyCityListCallback() {
            @Override
            public void onCities(List<WeatherCityJson> list) {
                if (callback != null) {
                    callback.onReady();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (e instanceof ReturnJsonCodeException) {//没有数据,则自动定位当前城市
                    // Another lookup is started when the database had no cities or when no current
                    // city is known.
                    if ((e.getMessage() != null && e.getMessage().contains("没有数据")) || TextUtils.isEmpty(currentCity)) {
                        findMyLocation(null);
                    }
                }
                if (callback != null) {
                    callback.onReady();
                }
            }
        });
    }

    public LiveData<Boolean> getNewLoginLiveData() {
        return newLoginLiveData;
    }

    //返回用户id 如果未登录自动返回最后登录的uid
    public long getUserDateNeedUid(Context context) {
        // Example: logged out after user 42 logged out earlier, getUserId gives 0, so 42 is read
        // from preferences; with nothing saved the result stays 0.
        long uid = getUserId();
        if (uid == 0) {
            uid = getLastLoginUserId(context);
        }
        return uid;
    }

    // 获取用户id
    public long getUserId() {
        // Uses only the cached user; 0 stands for no login, whether the user is missing or has no
        // uid.
        if (me == null) {
            return 0;
        } else if (me.getUid() == null) {
            return 0;
        } else {
            return me.getUid();
        }
    }

    public LiveData<ResponseData<UserSystem>> getUserLiveData() {
        return mUserLiveData;
    }

    public SystemSettingPojo getUserSetting(Context context) {
        // Checked again under the class lock so concurrent callers after a collection build one
        // replacement; SystemSettingPojo is built from the given context.
        if (smSystemSetting == null || smSystemSetting.get() == null) {
            synchronized (UserDataManager.class) {
                if (smSystemSetting == null || smSystemSetting.get() == null) {
                    smSystemSetting = new SoftReference<>(new SystemSettingPojo(context));
                }
            }
        }
        return smSystemSetting.get();
    }

    // 获取用户信息
    public UserSystem getUserSystem() {
        // Loads the stored user on first use. A row without a uid, or with a null or empty
        // account, is treated as no login and discarded from the cache, not from the table.
        synchronized (this) {
            if (me == null) {
                synchronized (UserDataManager.class) {
                    if (me == null) {
                        me = getLoginUserInfo();
                    }
                    if (me != null && (me.getUid() == null || me.getAccount() == null || me.getAccount().equals(""))) {
                        me = null;
                    }
                }
            }
            return me;
        }
    }

    /**
     * Returns 0 when no user is cached; otherwise the user's zmuid.
     */
    public long getZmUserID() {
        if(me==null){
            return 0;
        }
        return me.getZmuid();
    }

    public int getuVipLevel() {
        return uVipLevel;
    }

    // 判断是否绑定微信或手机号
    public boolean isBinded() {
        // True when the cached user has a non-empty wxopenid or phone; false with no user.
        if (me == null) {
            return false;
        } else if ((me.getWxopenid() != null && !me.getWxopenid().isEmpty()) || (me.getPhone() != null && !me.getPhone().isEmpty())) {
            return true;
        }
        return false;
    }

    // 判断是否Vip会员
    public boolean isVip() {
        if (me == null) {
            return false;
        } else if (me.getVip() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Unbinds the push token first, while getUserId still returns the leaving user's id, then
     * clears notifications and the stored user rows.
     */
    public void logout(Runnable cleanLogic) {
        unbindPushToken(SmApplication.getBaseContext());
        NotificationManager notificationManager = (NotificationManager)SmApplication.getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager!=null){
            notificationManager.cancelAll();
        }
        ISmDBCommon dbCommon = SessionFactory.INSTANCE.getRoomSession(SmApplication.getBaseContext(), UserSystem.class);
        try {
            dbCommon.deleteAll();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (dbCommon != null) {
                dbCommon.releaseHelper();
            }
        }

        //SP设置用户信息
        Map<String, String> map = new ArrayMap<>();
        // Saves the leaving uid so getLastLoginUserId and getUserDateNeedUid still return it; with
        // no cached user an empty map is saved.
        if (me != null) {
            map.put(SP_USER_UID, "" + me.getUid());
        }
        if (myCities != null) {
            myCities.clear();
        }
        AppUtil.saveToSharePreference(SmApplication.getBaseContext(), SP_USER, map);
        // cleanLogic runs before observers hear of the logout, and the cached user is cleared
        // last.
        if (cleanLogic != null) {
            cleanLogic.run();
        }
        // setValue must run on the main thread, so logout must be called there.
        logoutLiveData.setValue(true);
        me = null;

    }

    /**
     * postValue works from any thread; values posted in quick succession may reach observers only
     * as the latest one.
     */
    public void notifyAppBacklogChanged(String date) {
        appBacklogLiveData.postValue(date);
    }

    public void notifyNewLogin() {
        newLoginLiveData.postValue(true);
    }

    public void postScheduleOrBirthdayNotify(String date) {
        appScheduleLiveData.postValue(date);
    }

    /**
     * Does nothing when no user is cached. On success the user is stored before observers are
     * notified, so an observer calling getUserSystem sees the new data.
     */
    public void refreshUser() {
        if (me != null) {
            HttpManager.getGetModelImpl().getUserInfo(me.getUid(), new ResultUICallback<UserSystem>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ResponseData<UserSystem> data = new ResponseData<>();
                    data.setCode(0);
                    data.setError(e);
                    data.setData(null);
                    mUserLiveData.setValue(data);
                }

                @Override
                public void onNext(UserSystem user) {
                    super.onNext(user);
                    setUserSystem(user);

                    ResponseData<UserSystem> data = new ResponseData<>();
                    data.setCode(1);
                    data.setData(user);
                    mUserLiveData.setValue(data);
                }
            });
        }
    }

    /**
     * 设置当前城市 但不通知刷新
     *
     * @param currentCityName
     */
    public void setCurrentCityNotNotify(@Nullable String currentCityName) {
        currentCity = currentCityName;
    }


    /**
     * Persists the given user as the only stored user and makes it the cached one.
     */
    public void setUserSystem(UserSystem user) {
        synchronized (this) {
            ISmDBCommon dbCommon = null;
            try {
                dbCommon = SessionFactory.INSTANCE.getRoomSession(SmApplication.getBaseContext(), UserSystem.class);
                // Same uid as the cached user: reuse its row id so the row is updated, not
                // duplicated.
                if (me != null&&user!=null&&user.getUid() != null &&user.getUid().equals(me.getUid())) {//id相同更新
                    user.set_id(me.get_id());
                } else {
                    // A different or unknown user clears the table, so at most one user row
                    // remains.
                    dbCommon.deleteAll();
                }

                // A user without a row id is inserted and given the id the insert returns.
                if (user.get_id() == null) {
                    user.set_id(dbCommon.insert(user));
                } else {
                    dbCommon.update(user);
                }
                me = user;

            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                if (dbCommon != null) {
                    dbCommon.releaseHelper();
                }
            }
        }
    }

    public void setuVipLevel(int uVipLevel) {
        this.uVipLevel = uVipLevel;
    }

    /**
     * Uploads an empty token with platform "0" for the current uid; its success record lets the
     * next bind upload again at once.
     */
    public void unbindPushToken(Context context) {
        pushToken(context, getUserId(), "", "0");
    }

    @Override
    public LocationController findMyLocation(LocationListener listener) {
        return null;
    }

    // 获取我的城市回调
    public interface OnGetMyCityListCallback {
        void onCities(List<WeatherCityJson> list);

        void onFailed(Throwable e);
    }

    // 获取我的城市回调（初始化）
    public interface OnLoginInitReadyCallback {
        void onReady();
    }
}

/*
 * Application class that sets up the app's shared services when the process starts.
 * attachBaseContext records the start time, sets the logger's debug flag and installs MultiDex.
 * onCreate stores the static instance and base context, applies the language, and configures
 * network, crash handling, routing, statistics, caching and permissions. It then calls
 * SmApplication.init and finishes with initModules, the data store and the payment callback.
 * Several steps read values that an earlier step set, so the order in onCreate matters.
 * getResources reapplies the language configuration on every call.
 */
package com.galbedex.photo;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.chenenyu.router.Router;
import com.facebook.stetho.Stetho;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.system.PinganSettingActivity;
import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.cache.CacheProviderManager;
import com.galbedex.photo.base.config.BaseConfig;
import com.galbedex.photo.base.config.NetConfig;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.CrashHandler;
import com.galbedex.photo.base.util.LanguageUtil;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.SmNotificationManager;
import com.galbedex.photo.base.views.WebViewActivity;
import com.galbedex.photo.common.apis.IStatisticsHolder;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.payment.PayConnectListenerAdapter;
import com.galbedex.photo.common.payment.PayManager2;
import com.galbedex.photo.common.pay.entity.PayResult;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.DataStoreUtils;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;
import com.galbedex.photo.lib.net.retrofit.SmUrlConfiguration;
import com.galbedex.photo.util.ImageLoaderConfig;
import com.galbedex.photo.views.activity.PermissionReadActivity;
import com.galbedex.photo.views.activity.SplashNoAdActivity;
import com.bramerel.app.base.AppBootstrap;

import java.util.Locale;
import java.util.Map;

public class SmApp extends Application {
    /**
     * Assigned in onCreate; getInstance returns null before that has run.
     */
    private static SmApp instance;
    
    public static SmApp getInstance() {
        return instance;
    }
    
    private void registerRoutes(Map routeTable) {
        // Receives the router's table and maps three RouterUrl keys to activity classes; the
        // main-page key resolves through mainFragmentClass.
        routeTable.put(RouterUrl.get().ACTIVITY_WELCOME, SplashNoAdActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_PERMISSION_READ, PermissionReadActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, mainFragmentClass(this));
    }
    
    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so startTime is taken at the earliest point this class sees.
        // MultiDex.install finishes here so that classes outside the main dex can load during
        // onCreate.
        super.attachBaseContext(base);
        SmApplication.startTime = System.currentTimeMillis();
        SmLogger.setBebug(PhotoBuildConfig.DEBUG);
        MultiDex.install(this);
    }
    
    public void initModules() {
        // registerRoutes reads RouterUrl.get(), and onCreate calls RouterUrl.init before this
        // method.
        Router.handleRouteTable(this::registerRoutes);
        ApiManager.getInstance().init(this);
        ApiManager.setActivityBackInterceptor(activity -> {
            // Returns true for the five activity types listed here and false for any other
            // activity.
            return activity instanceof SplashNoAdActivity
                    || activity instanceof PermissionReadActivity
                    || activity instanceof PinganSettingActivity
                    || activity instanceof WebViewActivity
                    || activity instanceof InitDataActivity;
        });
        
        // Stored as the string "1" in audit mode and "0" otherwise.
        SmApplication.AUDIT = ApiManager.isAuditMode() ? "1" : "0";
        AppBootstrap.Companion.setStartTime(System.currentTimeMillis());
    }
    
    /**
     * 支付回调初始化
     */
    public void initPayCallback() {
        // The setup runs only while no provider is set and the type is 0; otherwise this method
        // does nothing.
        if (PayManager2.getProvider() == null && PayManager2.getType() == 0) {
            // Picks TYPE_GOOGLE when SmCompat.isGP returns true and TYPE_THIRD_PARTY otherwise.
            int type = SmCompat.isGP(this) ? PayManager2.TYPE_GOOGLE : PayManager2.TYPE_THIRD_PARTY;
            PayManager2.setConnectListener(new PayConnectListenerAdapter() {
                @Override
                public void onPurchase(PayResult result) {
                    // Code 0 refreshes the user data. The notification below is shown for every
                    // result, whatever its code.
                    if (result.getCode() == 0) {
                        UserDataManager.getInstance().refreshUser();
                    }
                 
                    SmNotificationManager.Companion.showNotification(SmApp.this, getString(R.string.sm_pay_result_title), result.getMessage(), R.mipmap.ic_launcher, null, 567, null);
                }
            });
            PayManager2.init(this, type);
        }
    }
    
    @Override
    public Resources getResources() {
        // Each call reapplies the language configuration to the Resources before returning them.
        Resources res = super.getResources();
        LanguageUtil.updateConfiguration(this, res);
        return res;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SmApplication.baseContext = this; // BaseConfig reads WX_APP_ID and friends through it when first loaded (below)
        // Captured before the updateConfiguration call on the next line.
        LanguageUtil.setOriginalLocale(Locale.getDefault());
        LanguageUtil.updateConfiguration(this, getResources());
        LanguageUtil.IS_FOR_G = false;
        if (PhotoBuildConfig.DEBUG) {
            Stetho.initializeWithDefaults(this);
        }
        
        SmUrlConfiguration.init(PhotoBuildConfig.DEBUG, getPackageName());
        // NetConfig.init runs before NetLib.init and SmClickAgent.init, both of which read
        // NetConfig.GET_URL_NEW.
        NetConfig.init(PhotoBuildConfig.DEBUG, getPackageName());
        NetLib.DEBUG = PhotoBuildConfig.DEBUG;
        NetLib.init(this, NetConfig.GET_URL_NEW, "https://legacy-api.example/api/");
        NetLib.initImageLoader(ImageLoaderConfig.getImageLoader());
        
        /* 初始化程序异常捕捉 */
        CrashHandler.getInstance().init(this);
        RouterUrl.init(PhotoBuildConfig.ROUTER_SCHEME, PhotoBuildConfig.ROUTER_HOST);
        SmClickAgent.init(NetConfig.GET_URL_NEW, BaseConfig.getDefaultChannel(this), SmHttpClient::getInitParamsMap);
        CacheProviderManager.init(this);
        PermissionUtil.init(this);
        
        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which normally ends the process; here they are only printed.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
        });
        // DEBUG is assigned before SmApplication.init so that init sees the build's flag.
        SmApplication.DEBUG = PhotoBuildConfig.DEBUG;
        SmApplication.init(this);

        // Set before initModules, which runs ApiManager.getInstance().init.
        ApiManager.getInstance().setServiceClass(AppInitService.class);
        initModules();
        DataStoreUtils.INSTANCE.init(this);
        SmLogger.log("SmAPP onCreate结束", SmApplication.startTime);
        initPayCallback();
        
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Looks up the IStatisticsHolder implementation through ApiManager and reports the process
        // end to it.
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onKillProcess(this);
    }

    // 主页面
    private Class<?> mainFragmentClass(SmApp application) {
        return com.bramerel.app.old.activity.MainActivity.class;
    }
}

package com.galbedex.photo.common.apis;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.galbedex.photo.common.modules.ModuleClientManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The one locator for the app's services ({@link IApi} holders). A holder is made by the
 * {@link ApiCreator} registered for its interface, initialised once with {@link IApi#initApi} and
 * then kept. An interface nobody provides answers with an implementation that does nothing (false,
 * 0 or null), so screens run without the optional modules.
 * <p>
 * {@link #init} also finds the modules listed in the manifest (ModuleClientManager) and starts the
 * service given to {@link #setServiceClass}, which runs their delayed init.
 */
public class ApiManager {
    private static final String TAG = "ApiManager";
    /**
     * How long the screen may stay untouched before the touch-screen ad shows.
     */
    public static final long TOUCH_SCREEN_AD_IDLE_MS = 60_000L;

    private static volatile ApiManager sInstance;
    private static volatile boolean sAuditMode;
    private static ActivityBackInterceptor sActivityBackInterceptor;

    private final Map<Class<?>, ApiCreator<? extends IApi>> creators = new HashMap<>();
    private final Map<Class<?>, IApi> apis = new HashMap<>();
    private final Map<Class<?>, Object> emptyApis = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private Class<? extends Service> serviceClass;

    private WeakReference<Activity> attached;
    private WeakReference<Activity> touched;
    private TouchScreenAdListener touchScreenAdListener;
    private final Runnable touchScreenAd = new Runnable() {
        @Override
        public void run() {
            Activity activity = touched == null ? null : touched.get();
            if (activity == null || activity.isFinishing() || touchScreenAdListener == null || isAuditMode()) {
                return;
            }
            touchScreenAdListener.onShowTouchScreenAd(activity);
        }
    };

    public static ApiManager getInstance() {
        if (sInstance == null) {
            synchronized (ApiManager.class) {
                if (sInstance == null) {
                    sInstance = new ApiManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The same instance as {@link #getInstance()}.
     */
    public static ApiManager build() {
        return getInstance();
    }

    /**
     * Installs the modules listed in the manifest (their routes reach the Router in their
     * onCreate), then starts the service given to {@link #setServiceClass}.
     */
    public void init(Application application) {
        this.application = application;
        ModuleClientManager modules = ModuleClientManager.getInstance();
        try {
            modules.attachContext(application);
            modules.scanManifestModules();
        } catch (IllegalAccessException e) {
            // A dependency cycle between modules.
            Log.e(TAG, "module discovery failed", e);
        }
        if (serviceClass != null) {
            try {
                // The service puts itself in the foreground when it starts.
                ContextCompat.startForegroundService(application, new Intent(application, serviceClass));
            } catch (RuntimeException e) {
                // Not allowed while the process starts in the background.
                Log.e(TAG, "cannot start " + serviceClass.getName(), e);
            }
        }
    }

    /**
     * The service {@link #init} starts.
     */
    public void setServiceClass(Class<? extends Service> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * Registers the creator for an api interface; a holder made by an earlier creator is dropped.
     */
    public void registerCreator(Class<? extends IApi> clazz, ApiCreator<? extends IApi> creator) {
        synchronized (apis) {
            creators.put(clazz, creator);
            apis.remove(clazz);
        }
    }

    /**
     * The holder for clazz, made on first use by its creator. Never null: with no creator, or a
     * creator that makes nothing, an implementation that does nothing is returned.
     */
    @SuppressWarnings("unchecked")
    public <T extends IApi> T getApi(Context context, Class<T> clazz) {
        synchronized (apis) {
            IApi api = apis.get(clazz);
            if (api == null) {
                ApiCreator<? extends IApi> creator = creators.get(clazz);
                if (creator != null) {
                    api = creator.onCreate(context);
                }
                if (api != null) {
                    Context initContext = application != null ? application
                            : context != null ? context.getApplicationContext() : null;
                    if (initContext != null) {
                        api.initApi(initContext);
                    }
                    apis.put(clazz, api);
                }
            }
            if (api != null) {
                return clazz.cast(api);
            }
            Object empty = emptyApis.get(clazz);
            if (empty == null) {
                Log.w(TAG, "no api registered for " + clazz.getName());
                empty = Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                        (proxy, method, args) -> {
                            if (method.getDeclaringClass() == Object.class) {
                                switch (method.getName()) {
                                    case "equals":
                                        return proxy == args[0];
                                    case "hashCode":
                                        return System.identityHashCode(proxy);
                                    default:
                                        return "empty " + clazz.getName();
                                }
                            }
                            return defaultValue(method.getReturnType());
                        });
                emptyApis.put(clazz, empty);
            }
            return (T) empty;
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        return null;
    }

    /**
     * The main screen, on whose task the touch-screen ad is scheduled.
     */
    public void attach(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    /**
     * Called on every touch: restarts the wait after which the touch-screen ad shows on activity
     * ({@link #TOUCH_SCREEN_AD_IDLE_MS} without a touch, or at once when immediately). Nothing is
     * scheduled before a main screen is attached, or in audit mode.
     */
    public void scheduleTouchScreenAd(Activity activity, boolean immediately) {
        handler.removeCallbacks(touchScreenAd);
        Activity main = attached == null ? null : attached.get();
        if (main == null || main.isFinishing() || isAuditMode()) {
            return;
        }
        touched = new WeakReference<>(activity);
        handler.postDelayed(touchScreenAd, immediately ? 0 : TOUCH_SCREEN_AD_IDLE_MS);
    }

    /**
     * Shows the touch-screen ad when its wait ends (the ad module sets it).
     */
    public void setTouchScreenAdListener(TouchScreenAdListener listener) {
        touchScreenAdListener = listener;
    }

    public static boolean isAuditMode() {
        return sAuditMode;
    }

    /**
     * Set from the online configuration while the build is under store review.
     */
    public static void setAuditMode(boolean auditMode) {
        sAuditMode = auditMode;
    }

    /**
     * Decides the screens that leave on back without the back ad.
     */
    public static void setActivityBackInterceptor(ActivityBackInterceptor interceptor) {
        sActivityBackInterceptor = interceptor;
    }

    /**
     * True when back on activity must not be intercepted by the back ad.
     */
    public static boolean notInterceptActivityBack(Activity activity) {
        ActivityBackInterceptor interceptor = sActivityBackInterceptor;
        return interceptor != null && interceptor.notIntercept(activity);
    }

    /**
     * Makes the holder for one api interface; context may be null.
     */
    public interface ApiCreator<T extends IApi> {
        T onCreate(Context context);
    }

    public interface ActivityBackInterceptor {
        boolean notIntercept(Activity activity);
    }

    public interface TouchScreenAdListener {
        void onShowTouchScreenAd(Activity activity);
    }
}

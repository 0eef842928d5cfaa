/*
 * Keeps process-wide state for the base module and wires its web and routing pieces together at
 * startup. init stores the application context and exposes a JavaScript object to web views. It
 * also adds three activity routes and registers a creator that answers IRouterHandler requests
 * with ActivityRouter's instance. The lazily created singleton carries one optional listener, and
 * startGameCenter forwards to it. getBaseContext returns null until init has run with a non-null
 * context, unless the public field is assigned directly.
 */
package com.galbedex.photo.base;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chenenyu.router.template.RouteTable;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.ImagePageActivity;
import com.galbedex.photo.base.views.ImageShowerActivity;
import com.galbedex.photo.base.views.WebViewActivity;
import com.galbedex.photo.base.views.wb.SmJavascriptObject;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.common.apis.IRouterHandler;
import com.galbedex.photo.common.apis.IApi;
import com.galbedex.photo.common.apis.ApiManager;

import java.util.Map;

import androidx.annotation.Nullable;

public class SmApplication {
    private static SmApplication smApplication;
    public static boolean DEBUG = false;
    public static String AUDIT = "0";
    @SuppressLint("StaticFieldLeak")
    public static Context baseContext;
    public static long startTime;

    private OnRouterListener onRouterListener;

    public interface OnRouterListener {
        void startGameCenter(Context context);
    }

    public static Context getBaseContext() {
        return baseContext;
    }

    /**
     * Creates the instance on the first call, taking the class lock and checking again inside it
     * before constructing.
     */
    public static SmApplication getInstance() {
        if (smApplication == null) {
            synchronized (SmApplication.class) {
                if (smApplication == null) {
                    smApplication = new SmApplication();
                }
            }
        }
        return smApplication;
    }

    /**
     * A null context returns before any registration, leaving the routes, the JavaScript object
     * and the IRouterHandler creator unregistered. Storing the application context instead of the
     * passed one keeps the static field from holding a shorter-lived context.
     */
    public static void init(Context base) {
        if (base == null) {
            return;
        }
        SmApplication.baseContext = base.getApplicationContext();

        WebViewDelegate.addWebViewJavaScriptObject("android", new SmJavascriptObject());

        ActivityRouter.handleRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> map) {
                map.put(RouterUrl.get().ACTIVITY_BROWSER, WebViewActivity.class);
                map.put(RouterUrl.get().ACTIVITY_IMAGE_PAGE, ImagePageActivity.class);
                map.put(RouterUrl.get().ACTIVITY_IMAGE_SHOWER, ImageShowerActivity.class);
            }
        });

        ApiManager.getInstance().registerCreator(IRouterHandler.class, new ApiManager.ApiCreator() {
            @Override
            public IApi onCreate(Context context) {
                return ActivityRouter.getInstance();
            }
        });
    }

    public void setOnRouterListener(OnRouterListener onRouterListener) {
        this.onRouterListener = onRouterListener;
    }

    /**
     * Does nothing when no listener is set; the context, which may be null, is passed on
     * unchanged.
     */
    public void startGameCenter(@Nullable Context context) {
        if(onRouterListener != null) {
            onRouterListener.startGameCenter(context);
        }
    }
}

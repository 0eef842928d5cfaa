/*
 * Turns route strings and URLs into Android navigation: most paths build an Intent through the
 * Router library, add extras or flags, and start it from an Activity when one is available or with
 * FLAG_ACTIVITY_NEW_TASK otherwise. Route strings containing the calendar or weather fragment
 * routes are redirected to the main fragment route, with the original URL kept as intent data.
 * checkActivity diverts chatroom routes to a custom-scheme VIEW intent. handleUrl adds a dispatch
 * layer that picks the current activity or the application context and sends http links to a
 * download service or the browser route. Separately, a lazily built proxy fans calls out to module
 * services held in a static list.
 */
package com.galbedex.photo.base.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.chenenyu.router.template.RouteTable;
import com.fhs.rvlib.MultilItemAdapter;
import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.base.config.BaseConfig;
import com.galbedex.photo.base.model.net.YxApkDownloadService;
import com.galbedex.photo.common.apis.IRouterHandler;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.common.view.SmToast;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * @des Activity 跳转
 */

public class ActivityRouter implements IRouterHandler {
    /**
     * 分发到已注册路由服务的代理
     */
    private static IRouterService iMainRouterService;


    /**
     * Services in registration order; the proxy tries them in this order, so the first one giving
     * a qualifying result wins. ArrayList accepts the same service twice, and remove drops only
     * its first occurrence.
     */
    private static List<IRouterService> routerServices = new ArrayList<>();

    public static void registerFragmentService(IRouterService service) {
        routerServices.add(service);
    }

    public static void unRegisterFragmentService(IRouterService service) {
        routerServices.remove(service);
    }

    /**
     * 依次在已注册的服务上调用同名方法，返回第一个有效结果
     *
     * @return
     */
    public static IRouterService getRouterService() {
        // Created once on first call and cached; the handler reads routerServices at each
        // invocation, so services registered later are still reached.
        if (iMainRouterService == null) {
            iMainRouterService = (IRouterService) Proxy.newProxyInstance(IRouterService.class.getClassLoader(),
                    new Class[]{IRouterService.class}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            Object result = null;
                            Class<?> booleanType = boolean.class;
                            String returnType = method.getReturnType().getName();
                            for (IRouterService service : routerServices) {
                                try {
                                    // Only methods declared on the service's own class are found;
                                    // a missing one throws NoSuchMethodException, which the catch
                                    // below logs before moving to the next service.
                                    Method serviceMethod = service.getClass().getDeclaredMethod(method.getName(), method.getParameterTypes());
                                    result = serviceMethod.invoke(service, args);
                                    // A Fragment result stops the search. For a primitive boolean
                                    // return type the first service that has the method decides,
                                    // whatever it returned, so the Boolean branch below is reached
                                    // only for other return types such as Boolean.
                                    if (result instanceof Fragment || booleanType.getName().equals(returnType)) {
                                        return result;
                                    }
                                    // true ends the search while false lets later services answer,
                                    // e.g. services answering false then true yield true.
                                    if (result instanceof Boolean) {
                                        if ((Boolean) result) {
                                            return true;
                                        }
                                        continue;
                                    }
                                    // An adapter result of this type is returned at once; any
                                    // other result stays in result and the loop goes on, so a
                                    // later service can overwrite it.
                                    if (result instanceof MultilItemAdapter) {
                                        return result;
                                    }
                                } catch (Exception e) {
                                    // Any exception, including one thrown inside the invoked
                                    // method, is only logged, so one failing service does not stop
                                    // dispatch.
                                    SmLogger.d("getRouterService" + service.getClass().getName() + "has no method:" + method.getName());
                                }
                            }
                            // Fallbacks when no service returned early: a blank Fragment so
                            // callers get a non-null fragment, and false for boolean because a
                            // proxy returning null for a primitive type throws
                            // NullPointerException. Otherwise result is what the last successful
                            // call returned, or null; for void methods every service having the
                            // method runs.
                            if (TextUtils.equals(returnType, Fragment.class.getName())) {
                                result = new Fragment();
                            } else if (booleanType.getName().equals(returnType)) {
                                result = false;
                            }


                            return result;
                        }
                    });
        }
        return iMainRouterService;
    }


    private static ActivityRouter router;

    /**
     * Stored and returned as given by the accessors below; nothing else in this class reads it.
     */
    private Map<String, Class<?>> routerMap;

    private ActivityRouter() {
    }

    /**
     * 用户融云聊天室界面的处理
     */
    private static boolean checkActivity(Context context, String url, Map<String, String> map, boolean newTask) {

        // Any URL containing the chatroom route is claimed here: the method returns true whether
        // it launched, failed to parse the query, or caught a start error, and callers then stop.
        // Other URLs, including empty ones, return false.
        if (!TextUtils.isEmpty(url) && url.contains(RouterUrl.get().ACTIVITY_LIVE_CHARROOM)) {

            Map<String, String> m = StringUtil.urlRequest(url);
            if (m == null) {
                return true;
            }
            String packageName = context.getApplicationInfo().packageName + "";
            // Builds a custom-scheme URI on the app's package name with path conversation/chatroom
            // and copies the parsed query onto it; entries with empty values are dropped, so
            // a=1&b= keeps only a=1.
            Uri uri = Uri.parse("rong://" + packageName);
            uri = uri.buildUpon().appendPath("conversation").appendPath("chatroom").build();
            Uri.Builder builder = uri.buildUpon();
            Set<String> key = m.keySet();
            for (String k : key) {
                String v = m.get(k);
                if (!TextUtils.isEmpty(v)) {
                    builder.appendQueryParameter(k, v);
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            try {
                if (newTask)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The caller's map is added as extras on top of the query parameters.
                putExtra2Intent(map, intent);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }


    /**
     * Double-checked lazy creation under the class lock.
     */
    public static ActivityRouter getInstance() {
        if (router == null) {
            synchronized (ActivityRouter.class) {
                if (router == null)
                    router = new ActivityRouter();
            }
        }
        return router;
    }

    public Map<String, Class<?>> getRouterMap() {
        return routerMap;
    }

    public void setRouterMap(Map<String, Class<?>> routerMap) {
        this.routerMap = routerMap;
    }

    public static void startMainActivity(Context context, int page1, int page2) {
        // The intent gets no NEW_TASK flag, so context should be an Activity; Android rejects such
        // a start from other contexts.
        Intent mainIntent = ActivityRouter.getMainActivityByPackageName(context);
        mainIntent.putExtra(RouterParams.MainView.PAGE_1, page1);
        mainIntent.putExtra(RouterParams.MainView.PAGE_2, page2);
        context.startActivity(mainIntent);
    }

    @NotNull
    public static Intent getMainActivityByPackageName(Context context) {
        // Built from the main fragment route with a type=calendar query; the Router library
        // resolves the route to its registered activity.
        return Router.build(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT + "?type=calendar").getIntent(context);
    }

    public static void startActivity(Context context, String url) {
        startActivity(context, url, 0);
    }

    public static String getQueryString(Map<String, String> params) {
        // Joins entries as key=value& in the map's iteration order, without URL-encoding, then
        // cuts the final '&'; e.g. {idstr=42} gives idstr=42. Callers must encode values that need
        // it.
        Set<String> keys = params.keySet();
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            builder.append(key).append("=").append(params.get(key)).append("&");
        }
        String result = builder.toString();
        return result.substring(0, result.length() - 1);
    }

    public static void startUserInfoActivity(Context context, long uid) {
        Map<String, String> params = new HashMap<>();
        // The uid travels in the route query, e.g. uid 42 builds the user info route plus
        // ?idstr=42.
        params.put("idstr", String.valueOf(uid));
        Router.build(RouterUrl.get().ACTIVITY_USER_INFO + "?" + getQueryString(params)).go(context);
    }

    public static void startSystemSettingActivity(Context context) {
        Intent intent = new Intent();
        // Targets the settings app by explicit component; only a SecurityException is caught and
        // turned into a toast asking the user to open settings by hand.
        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_VIEW);
        try {
            context.startActivity(intent);
        } catch (SecurityException e) {
            Toast.makeText(context, "请手动打开设置页面", Toast.LENGTH_SHORT).show();
        }
    }

    public static void startSMSEditActivity(Context context, String phone, String sms) {
        // The number goes into the smsto: URI and the prefilled text into the sms_body extra; any
        // start failure, such as no SMS app, shows a toast.
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        sendIntent.putExtra("sms_body", sms);
        try {
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, "短信页面打开失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static Intent getIntent(Context context, String url) {
        return getIntent(context, url, null);
    }

    public static Intent getIntent(Context context, String url, Map<String, String> map) {
        String route;
        boolean isMainFragmentUrl = false;
        // Calendar or weather fragment URLs are rebuilt against the main fragment route, and the
        // original URL is set as data once the intent exists.
        if (url.contains(RouterUrl.get().ROUTER_MAIN_CALENDAR_FRAGMENT) || url.contains(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT)) {
            isMainFragmentUrl = true;
            route = RouterUrl.get().ACTIVITY_MAIN_FRAGMENT;
        } else {
            route = url;
        }
        IRouter router = Router.build(route);
        if (map != null) {
            Set<String> key = map.keySet();
            for (String k : key) {
                String v = map.get(k);
                // Empty or null values are skipped, so they never become extras.
                if (!TextUtils.isEmpty(v)) {
                    router.with(k, v);
                }
            }
        }
        Intent intent = router.getIntent(context);
        if (isMainFragmentUrl) {
            intent.setData(Uri.parse(url));
        }
        return intent;
    }


    @Override
    public void handlerUrl(String url) {
        // Empty input falls back to the main fragment route instead of being ignored as handleUrl
        // would do.
        if (TextUtils.isEmpty(url)) {
            url = RouterUrl.get().ACTIVITY_MAIN_FRAGMENT;
        }
        handleUrl(url);
    }

    @Override
    public void initApi(@NotNull Context context) {
    }

    public static void handleUrl(String url) {
        handleUrl(url, false);
    }

    public static void handleUrl(String url, boolean newTask) {
        if (TextUtils.isEmpty(url))
            return;

        // The prefix is rewritten to the configured scheme before any routing.
        if (url.startsWith("yzrili")) {
            url = url.replace("yzrili", RouterUrl.get().getSmScheme());
        }

        // Prefer the foreground activity; when it is missing or not running, fall back to the
        // application context and force NEW_TASK, which Android requires when starting an activity
        // from a non-Activity context.
        Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
        Context context = activity;
        if (AppUtil.isActivityNotRun(activity)) {
            newTask = true;
            context = SmApplication.getBaseContext();
        }


        Intent intent;
        if (url.startsWith("http")) {
            if (url.endsWith(".apk")) {
                Intent service = new Intent(context, YxApkDownloadService.class);
                service.putExtra(YxApkDownloadService.EXTRA_DOWNLOAD_URL, url);
                context.startService(service);
                return;
            } else {
                Map<String, String> params = new ArrayMap<>();
                params.put("url", url);
                intent = getIntent(context, RouterUrl.get().ACTIVITY_BROWSER, params);
            }
        } else {
            intent = getIntent(context, url);
        }
        // The NEW_TASK flag is applied last so it holds for every branch that produced an intent.
        if (intent != null) {
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void startWebViewActivity(Context context, String title, String url, String shareImage, int shareKind) {
        // Empty share URL, from -1 so no source is sent, and request code 0.
        startWebViewActivity(context, title, url, "", shareImage, shareKind, -1, 0);
    }

    public static void startWebViewActivity(Context context, String title, String url, String shareUrl, String shareImage, int shareKind, int from, int requestCode) {
        Map<String, String> params = new HashMap<>();
        // Only the title sits in the route string, so it is encoded there; url, shareUrl and
        // shareImage travel as extras via with() and need no encoding.
        params.put("title", Uri.encode(title));
        // shareKind -1 and any from below 0 mean the key is left out of the query.
        if (shareKind != -1) {
            params.put("shareKind", String.valueOf(shareKind));
        }
        if (from > -1) {
            params.put("from", String.valueOf(from));
        }

        Router.build(RouterUrl.get().ACTIVITY_BROWSER + "?" + getQueryString(params))
                .with("url", url)
                .with("shareUrl", shareUrl)
                .with("shareImage", shareImage)
                .requestCode(requestCode)
                .go(context);
    }

    public static void startWebViewActivity(Context context, String title, String url, int from, int requestCode) {
        // No share data: empty share URL and image, share kind -1.
        startWebViewActivity(context, title, url, "", "", -1, from, requestCode);
    }

    public static void goToLoginActivity(Context context) {
        // The query carries i=0 and isClose=true; IsToMain=true here, while the bind and back
        // variants send false. HashMap iteration leaves the parameter order unspecified.
        Map<String, String> params = new HashMap<>();
        params.put("i", String.valueOf(0));
        params.put("isClose", String.valueOf(true));
        params.put("IsToMain", String.valueOf(true));
        Router.build(RouterUrl.get().ACTIVITY_LOGIN_MAIN + "?" + getQueryString(params)).go(context);
    }

    public static void goToLoginActivityBind(Context context, boolean isBind) {
        Map<String, String> params = new HashMap<>();
        params.put("i", String.valueOf(0));
        params.put("isClose", String.valueOf(true));
        params.put("IsToMain", String.valueOf(false));
        // is_bind is 1 when binding and 2 otherwise, so the key is present either way.
        if (isBind) {
            params.put("is_bind", "1");
        } else {
            params.put("is_bind", "2");
        }
        Router.build(RouterUrl.get().ACTIVITY_LOGIN_MAIN + "?" + getQueryString(params)).go(context);
    }

    public static void goToLoginActivityAndBack(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("i", String.valueOf(0));
        params.put("isClose", String.valueOf(true));
        params.put("IsToMain", String.valueOf(false));
		// Same query as the bind variant, without is_bind and with is_back=1.
		params.put("is_back", "1");
        Router.build(RouterUrl.get().ACTIVITY_LOGIN_MAIN + "?" + getQueryString(params)).go(context);
    }

    public static void handleRouteTable(RouteTable routeTable) {
        Router.handleRouteTable(routeTable);
    }

    public static void startActivity(Context context, String url, int requestCode) {
        // Chatroom URLs are fully handled by checkActivity, here with no extras and no NEW_TASK
        // flag.
        if (checkActivity(context, url, null, false)) return;

        // Main-fragment URLs get a locally built intent so it can carry the original URL as data
        // and reach startActivityForResult with the request code; start errors are printed and
        // swallowed.
        if (url.contains(RouterUrl.get().ROUTER_MAIN_CALENDAR_FRAGMENT) || url.contains(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT)) {
            Intent intent = Router.build(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT).requestCode(requestCode).getIntent(context);
            intent.setData(Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // All other routes are started by the Router library itself with the request code.
            Router.build(url).requestCode(requestCode).go(context);
        }
    }

    public static void startActivity(Context context, String url, Map<String, String> map) {
        startActivity(context, url, map, false, 0);
    }

    /**
     * Same routing as the overload above, but every branch builds an intent here so map extras and
     * the optional NEW_TASK flag can be added before starting; start errors are not caught.
     */
    public static void startActivity(Context context, String url, Map<String, String> map, boolean newTask, int requestCode) {
        if (checkActivity(context, url, map, newTask))
            return;

        Intent intent;
        if (url.contains(RouterUrl.get().ROUTER_MAIN_CALENDAR_FRAGMENT) || url.contains(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT)) {
            intent = Router.build(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT)
                    .requestCode(requestCode)
                    .getIntent(context);
            intent.setData(Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else {
            intent = Router.build(url).requestCode(requestCode).getIntent(context);
        }
        // Stop quietly when the Router library yields no intent.
        if (intent == null) {
            return;
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        putExtra2Intent(map, intent);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Copies only non-empty values as string extras; a null map adds nothing.
     */
    private static void putExtra2Intent(Map<String, String> map, Intent intent) {
        if (map != null) {
            Set<String> key = map.keySet();
            for (String k : key) {
                String v = map.get(k);
                if (!TextUtils.isEmpty(v)) {
                    intent.putExtra(k, v);
                }

            }
        }
    }

    /**
     * Starts a fixed external package's launcher activity in a new task; when the package is
     * absent the start throws and a toast says so.
     */
    public static void openWeChat(Context context) {
        try {
            Intent intent = new Intent();
            ComponentName cmp
                    = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            SmToast.showToast(context, "您未安装微信");
        }
    }

    /**
     * Same launch pattern for another fixed package, with the failure also printed.
     */
    public static void openBaiduWangpan(Context context) {
        try {
            Intent intent = new Intent();
            ComponentName cmp
                    = new ComponentName("com.baidu.netdisk", "com.baidu.netdisk.ui.Navigate");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            SmToast.showToast(context, "您未安装百度网盘");

        }
    }

    /**
     * Opens the default gallery app through the CATEGORY_APP_GALLERY launcher category.
     */
    public static void openGallery(@NotNull Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_GALLERY);
        context.startActivity(intent);

    }

    /**
     * Asks any app that can view the video directory MIME type.
     */
    public static void openGalleryVideo(@NotNull Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("vnd.android.cursor.dir/video");
        context.startActivity(intent);
    }

    /**
     * If the chat client package is installed, a confirmation dialog opens a custom-scheme chat
     * URI in a new task; otherwise a dialog offers its market details page, limited to the store
     * package BaseConfig returns, with a toast if that store cannot open.
     */
    public static void openQQCustom(Context context) {
        if (AppUtil.isAppInstalled(context, AppUtil.PACKAGE_NAME_QQ)) {
            new AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("即将打开QQ客服聊天窗口。\n若消息发送失败，要先添加好友噢。")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        dialog.dismiss();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setAction(Intent.ACTION_VIEW);
                        context.startActivity(i);
                    }).show();
        } else {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("您需要先下载手机QQ客户端，才可以联系客服QQ")
                    .setPositiveButton("前往下载", (dialog, which) -> {
                        dialog.dismiss();
                        try {
                            Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");

                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(BaseConfig.getMarketPackageName(context, 0));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(context, "打开应用市场失败，请手动下载", Toast.LENGTH_SHORT).show();
                        }

                    }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            }).show();
        }
    }

    public static void openPdfFileIntent(@NotNull Context context, @NotNull String pdfPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".SmPdfFileProvider", new File(pdfPath));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(pdfUri, "application/pdf");
        } else {
            // Older versions accept a plain file URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.fromFile(new File(pdfPath)), "application/pdf");
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any start failure, such as no PDF viewer, ends in a toast.
            e.printStackTrace();
            SmToast.showToastRight(context, "文件打开失败");
        }
    }

    /**
     * @ 从启动页面直接进入应用首页
     * @param activity
     * @param isFromLogin  是否是登陆后过来的
     */
    public static void startMainActivity(Activity activity,boolean isFromLogin) {
        // The route table callback decides how much of the stack to clear: with the main route
        // registered, popAllActivityExceptOne is given the caller's class; otherwise all
        // activities are popped.
        Router.handleRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> routeTable) {
                if (routeTable.get(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT) != null) {
                    ActivityManagerUtil.getScreenManager().popAllActivityExceptOne(activity.getClass());
                }else{
                    ActivityManagerUtil.getScreenManager().popAllActivity();
                }
                Intent mainIntent = getMainActivityByPackageName(activity);
                mainIntent.putExtra(RouterParams.MainView.LOGIN,isFromLogin);
                // The intent carries the login flag and CLEAR_TOP; it is started first, then the
                // calling activity finishes so it does not remain beneath.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(mainIntent);
                activity.finish();
            }
        });
    }
}

/*
 * Chooses one vendor push client at start-up, registers it, and routes its events to an
 * app-supplied handler through static state. startService stores the user id, notification
 * settings and application context. It then picks a client from ROM and SDK support checks, wires
 * that client's token callback to bindToken, and calls register. Later calls such as addAccount,
 * delAccount, setTag, handlerUrl and clickAgent act on the stored client and handler, and do
 * nothing while either is still null. So setPushHandler and startService must run first for them
 * to take effect.
 */
package com.galbedex.photo.lib.getui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.utils.HMSPackageManager;
import com.galbedex.photo.lib.getui.platfom.GetuiPushClient;
import com.galbedex.photo.lib.getui.platfom.IPushClient;
import com.galbedex.photo.lib.getui.platfom.EmuiPushClient;
import com.galbedex.photo.lib.getui.platfom.MiPushClient;
import com.galbedex.photo.lib.getui.platfom.OPushClient;
import com.galbedex.photo.lib.getui.platfom.VivoPushClient;
import com.galbedex.photo.lib.getui.rom.Rom;
import com.vivo.push.PushClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * 描述：推送管理
 */
public class SmPushManager {
    /**
     * Push type codes handed to IPushHandler.bindToken; the Getui service passes TYPE_GETUI, while
     * the token callback passes whatever the chosen client's getPlatform returns.
     */
    public static String TYPE_GETUI = "0";
    public static String TYPE_HUAWEI = "1";
    public static String TYPE_OPPO = "2";
    public static String TYPE_XIAOMI = "3";
    public static String TYPE_VIVO = "4";
    public static String TYPE_MEIZU = "5";
    public static String TYPE_APPLE = "6";
    /**
     * Application context saved by startService and used by clickAgent, handlerUrl and the token
     * callback; it stays null until startService runs.
     */
    private static Context mContext;
    private static IPushHandler pushHandler;
    /**
     * User id used as the push alias; it starts empty, so addAccount and delAccount skip until
     * startService stores a non-empty value.
     */
    private static String muid = "";
    private static IPushClient mPushClient;
    public static boolean mDebug;
    private static String mNotificationChannelId;
    private static String mNotificationChannelName;
    private static int mSmallIcon;

    /**
     * Forwards a token to the handler; if setPushHandler has not been called yet, the token is
     * dropped rather than queued.
     */
    public static void bindToken(Context context, String token, String pushtype) {
        if (pushHandler != null) {
            pushHandler.bindToken(context, token, pushtype);
        }
    }

    public static void clickAgent(String eventId, String eventValue) {
        if (pushHandler != null) {
            pushHandler.onAgent(mContext, eventId, eventValue);
        }
    }

    /**
     * Binds the stored user id as an alias on the chosen client; this needs both a non-empty muid
     * and a prior startService.
     */
    public static void addAccount(Context context) {
        if (!TextUtils.isEmpty(muid) && mPushClient != null) {
            mPushClient.bindAlias(context, muid);
        }
    }

    public static void handlerUrl(String url) {
        if (pushHandler != null) {
            pushHandler.handleUrl(mContext, url);
        }
    }

    public static void setPushHandler(IPushHandler pushHandler) {
        SmPushManager.pushHandler = pushHandler;
    }

    public static void delAccount(Context context) {
        if (!TextUtils.isEmpty(muid) && mPushClient != null) {
            mPushClient.unBindAlias(context, muid);
        }
    }

    public static IPushClient getPushClient() {
        return mPushClient;
    }

    /**
     * Every call overwrites all stored settings and builds a new client, so a second call
     * registers again and replaces the previous client.
     */
    public static void startService(Context context, String muid, String notificationChannelId, String notificationChannelName, int notifIcon, final boolean isGeTuiMode, boolean debug) {
        SmPushManager.muid = muid;
        mNotificationChannelId = notificationChannelId;
        mNotificationChannelName = notificationChannelName;
        mSmallIcon = notifIcon;
        mDebug = debug;
        mContext = context.getApplicationContext();
        // Getui mode skips all ROM detection and the OPPO init below.
        if (isGeTuiMode) {
            mPushClient = new GetuiPushClient();
        } else {
            // 注册OPPO
            HeytapPushManager.init(context, mDebug);
            // Checks run in this order and the first match wins: EMUI, then Heytap push support,
            // then MIUI, then vivo support, so a device matching several gets the earliest.
            if (Rom.isEmui()) {
                HMSPackageManager hmsPkgManager = HMSPackageManager.getInstance(context);
                int hmsVersionCode = hmsPkgManager.getHmsVersionCode();
                //开启华为
                mPushClient = new EmuiPushClient();
            } else if (HeytapPushManager.isSupportPush()) {
                mPushClient = new OPushClient();
                if (mPushClient instanceof OPushClient) {
                    // Key and secret come from manifest meta-data via getAppMetaData, so a missing
                    // entry yields "null" or null here instead of failing.
                    String APP_KEY = getAppMetaData(context, "OPPO_PUSH_APP_KEY");
                    String APP_SECRET = getAppMetaData(context, "OPPO_PUSH_APP_SECRET");
                    ((OPushClient) mPushClient).setAppKey(APP_KEY);
                    ((OPushClient) mPushClient).setAppSecret(APP_SECRET);
                }
            } else if (Rom.isMiui()) {
                mPushClient = new MiPushClient();
                if (mPushClient instanceof MiPushClient) {
                    String APP_ID = getAppMetaData(context, "XIAOMI_PUSH_APPID_KEY");
                    String APP_KEY = getAppMetaData(context, "XIAOMI_PUSH_APPKEY_KEY");
                    ((MiPushClient) mPushClient).setAppId(APP_ID);
                    ((MiPushClient) mPushClient).setAppKey(APP_KEY);
                }
            } else if (PushClient.getInstance(context).isSupport()) {
                mPushClient = new VivoPushClient();
            } else if (Rom.isFlyme()) {
                // Flyme devices and every remaining device both fall back to the Getui client.
                mPushClient = new GetuiPushClient();
            } else {
                mPushClient = new GetuiPushClient();
            }
        }
        // Both first and refreshed tokens are forwarded with the platform code; the callback reads
        // the static mPushClient at call time, so a later startService changes which platform is
        // reported.
        mPushClient.setTokenCallback(new IPushClient.OnTokenCallback() {
            @Override
            public void onToken(String token) {
                bindToken(mContext, token, mPushClient.getPlatform());
            }

            @Override
            public void onNewToken(String token) {
                bindToken(mContext, token, mPushClient.getPlatform());
            }
        });
        // The callback is set first so it is in place before registration can produce a token.
        mPushClient.register(context);
    }

    /**
     * 动态开启推送能力
     *
     * @param context
     * @param isGeTuiMode
     */
    public static void startService(Context context, final boolean isGeTuiMode) {
        // Restarts with the settings saved by the last full startService call; before any such
        // call these are an empty muid, null channel fields, icon 0 and debug false.
        startService(context, muid, mNotificationChannelId, mNotificationChannelName, mSmallIcon, isGeTuiMode, mDebug);
    }

    public static void pushTest(Context context) {
    }

    /**
     * 获取Meta信息
     *
     * @param context  上下文引用
     * @param metaKey  metaData标签的名字
     */

    public static String getAppMetaData(final Context context, final String metaKey) {
        // Returns "" for a null context or empty key, null when the package lookup fails or the
        // app has no meta-data, and otherwise a string for whatever the key maps to.
        if (context == null || TextUtils.isEmpty(metaKey)) {
            return "";
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object obj = applicationInfo.metaData.get(metaKey);
                        // String values lose every "value_" substring, so "value_abc" becomes
                        // "abc"; other values go through String.valueOf, so an integer 123 gives
                        // "123" and an absent key gives "null".
                        resultData = obj instanceof String ? obj.toString().replace("value_", "") : String.valueOf(obj);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    public interface IPushHandler {
        void handleUrl(Context context, String url);

        void onAgent(Context context, String eventId, String eventValue);

        void bindToken(Context context, String token, String pushType);
    }

    public static Map<String, String> getParametersFromUrl(String urlString) {
        Map<String, String> queryParam = new ArrayMap<>();
        String charset = "UTF-8";
        if (urlString != null && !"".equals(urlString.trim())) {
            try {
                urlString = URLDecoder.decode(urlString, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String start = "?";
            int index = urlString.indexOf(start);
            if (index >= 0) {
                urlString = urlString.substring(index + start.length());
                String[] args = urlString.split("&");
                for (String arg : args) {
                    index = arg.indexOf("=");
                    if (index > 0) {
                        String key = arg.substring(0, index);
                        String value = null;
                        if (arg.length() >= index + 1) {
                            value = arg.substring(index + 1);
                        }
                        if (!TextUtils.isEmpty(value)) {
                            queryParam.put(key, value);
                        }
                    }
                }
            }
        }

        return queryParam;
    }

    /**
     * Passes the tags to the current client; the call is ignored before startService.
     */
    public static void setTag(Context context, String[] strings) {
        if (mPushClient != null) {
            mPushClient.setTag(context, strings);
        }
    }
}

/*
 * Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth), which no
 * registry serves. Written from the app's callers; one-tap login is never available here: checkEnvAvailable reports code 600025
 * (the device cannot authenticate) and getLoginToken code 600011 (no token) through onTokenFailed,
 * posted to the main thread, so the app falls back to SMS login. No login page is ever shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_CHECK_FAIL = "600025";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** One helper; each call replaces the listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void checkEnvAvailable(int type) {
        fail(CODE_ENV_CHECK_FAIL, "one-tap login is not available on this device");
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail(CODE_GET_TOKEN_FAIL, "one-tap login is not available, no token");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail(String code, String msg) {
        final String json;
        try {
            json = new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(json);
            }
        });
    }
}

/*
 * Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth), which no
 * registry serves. Written from the app's callers; one-tap login is never available here: errors of the SDK go to the platform log.
 */
package com.mobile.auth.gatewayauth;

import android.util.Log;

public final class GatewayErrorLogger {
    private GatewayErrorLogger() {
    }

    public static void logError(Throwable t) {
        Log.w("GatewayAuth", "number auth error", t);
    }
}

/*
 * Stand-in for the vivo push SDK (com.vivo.push), which no registry serves. Written from the
 * app's callers: push is reported unsupported, so the app picks another push channel.
 */
package com.vivo.push;

import android.content.Context;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }
}

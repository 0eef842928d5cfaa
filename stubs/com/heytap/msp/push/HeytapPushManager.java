/*
 * Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp.push), which no registry serves.
 * Written from the app's callers: init registers nothing, and push is reported unsupported, so the
 * app picks another push channel.
 */
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }
}

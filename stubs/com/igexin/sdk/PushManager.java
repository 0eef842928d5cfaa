/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Written from the
 * app's callers; it registers nothing: no client id and no message ever reach the app's
 * GTIntentService. Aliases, tags and on/off are accepted and answer success.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    public void stopService(Context context) {
    }

    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return true;
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        return 0;
    }

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}

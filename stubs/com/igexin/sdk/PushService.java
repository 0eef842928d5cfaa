/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Written from the
 * app's callers; it registers nothing and receives nothing: the SDK's push channel service, here a
 * Service that does nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}

/*
 * Connects the shared push-client base to the Getui SDK. register stores the application context
 * and starts the SDK, and the alias, tag and on/off calls are passed on to PushManager. turnOnPush
 * and turnOffPush reach the SDK only once register has stored a context; before that they only
 * flip the base class's pushOn flag.
 */
package com.galbedex.photo.lib.getui.platfom;

import android.content.Context;

import com.galbedex.photo.lib.getui.SmNotificationPushService;
import com.galbedex.photo.lib.getui.SmPushManager;
import com.galbedex.photo.lib.getui.service.SmNotificationPushIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

/**
 * Getui: starts the SDK with the app's push service and callback service. The client id reaches
 * SmNotificationPushIntentService.onReceiveClientId, which binds it as the token.
 */
public class GetuiPushClient extends BasePushClient {

    public GetuiPushClient() {
        super(SmPushManager.TYPE_GETUI);
    }

    @Override
    public void register(Context context) {
        // This must run first: it stores the application context that the two SDK calls below and
        // the on/off methods use.
        super.register(context);
        PushManager.getInstance().initialize(this.context, SmNotificationPushService.class);
        PushManager.getInstance().registerPushIntentService(this.context, SmNotificationPushIntentService.class);
    }

    @Override
    public void unregisterPush(Context context) {
        super.unregisterPush(context);
        // This uses the caller's context, not the stored one, so it also works on an instance that
        // was never registered.
        PushManager.getInstance().stopService(context);
    }

    @Override
    public void bindAlias(Context context, String alias) {
        PushManager.getInstance().bindAlias(context, alias);
    }

    @Override
    public void unBindAlias(Context context, String alias) {
        PushManager.getInstance().unBindAlias(context, alias, true);
    }

    @Override
    public void setTag(Context context, String[] tags) {
        // A null tags array becomes an empty Tag array instead of a NullPointerException.
        Tag[] list = new Tag[tags == null ? 0 : tags.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = new Tag();
            list[i].setName(tags[i]);
        }
        // The current time in milliseconds is passed as the call's serial-number string.
        PushManager.getInstance().setTag(context, list, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void turnOnPush() {
        super.turnOnPush();
        // When register has not run, context is null and only the flag changes.
        if (context != null) {
            PushManager.getInstance().turnOnPush(context);
        }
    }

    @Override
    public void turnOffPush() {
        super.turnOffPush();
        if (context != null) {
            PushManager.getInstance().turnOffPush(context);
        }
    }
}

package com.galbedex.photo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.util.SmNotificationManager;
import com.galbedex.photo.lib.getui.SmPushManager;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;

import java.util.Map;

/**
 * What the app does with push (SmPushManager, started by AppInitService): a token is bound to the
 * user on the backend; a message (its payload a URL) becomes a notification whose tap opens the
 * URL through the router (PushNotificationActivity); click statistics go to SmClickAgent.
 * The URL's query may name the notification's title and content.
 */
public class AppPushHandler implements SmPushManager.IPushHandler {

    @Override
    public void handleUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> params = SmPushManager.getParametersFromUrl(url);
        String title = params.get("title");
        if (TextUtils.isEmpty(title)) {
            title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        Intent open = new Intent(context, PushNotificationActivity.class)
                .putExtra(PushNotificationActivity.EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SmNotificationManager.Companion.showNotification(context, title, params.get("content"),
                R.mipmap.ic_launcher, open, url.hashCode(), null);
    }

    @Override
    public void onAgent(Context context, String eventId, String eventValue) {
        SmClickAgent.onEvent(context, eventId, eventValue);
    }

    @Override
    public void bindToken(Context context, String token, String pushType) {
        UserDataManager.getInstance().bindPushToken(context, token, pushType);
    }
}

package com.galbedex.photo.lib.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galbedex.photo.AppInitService;
import com.galbedex.photo.PushNotificationActivity;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.WebViewActivity;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.getui.platfom.GetuiPushClient;
import com.galbedex.photo.lib.getui.service.SmNotificationPushIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import com.galbedex.photo.lib.common.util.ActivityManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The app's init service starts push (Getui on a phone of no listed vendor). A message whose
 * payload is a URL becomes a notification; its tap opens the URL through the router (a web URL:
 * the browser route, WebViewActivity); a link to a route the app does not have opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUrlNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageWithUrl_showsANotification_whoseTapOpensTheUrlThroughTheRouter() throws Exception {
        // a fresh process: no screen of an earlier test in this JVM is still running
        ActivityManagerUtil.getScreenManager().popAllActivity();
        Robolectric.buildService(AppInitService.class).create().startCommand(0, 1);
        assertTrue(SmPushManager.getPushClient() instanceof GetuiPushClient);

        String url = "https://pages.example/offer?title=Your%20video%20is%20ready&notify_key=7";
        SmNotificationPushIntentService getui = Robolectric.buildService(SmNotificationPushIntentService.class).create().get();
        getui.onReceiveMessageData(getui, new GTTransmitMessage(url.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = null;
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if ("Your video is ready".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                shown = n;
            }
        }
        assertNotNull(shown);

        // No screen of the app is running (screens left by earlier tests in this JVM are closed).
        ActivityManagerUtil.getScreenManager().popAllActivity();
        shown.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(PushNotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(PushNotificationActivity.class, tap).create().get().isFinishing());

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("url"));
    }

    @Test
    public void linkToAScreenTheAppDoesNotHave_opensNothing() {
        ActivityManagerUtil.getScreenManager().popAllActivity();
        ActivityRouter.handleUrl(RouterUrl.get().ACTIVITY_BROWSER + "_of_another_version?id=1");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

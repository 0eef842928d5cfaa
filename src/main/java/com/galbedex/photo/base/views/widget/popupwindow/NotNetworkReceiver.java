/*
 * Shows at most one no-network popup at a time in response to a broadcast, and only when the
 * current activity is the home activity named in onReceive. sendBroadCast fires the custom action.
 * onReceive, under a class-wide lock, discards a stale popup whose host activity is gone, then
 * creates and shows a new one. Dismissing the popup clears the static field.
 */
package com.galbedex.photo.base.views.widget.popupwindow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import com.galbedex.photo.lib.common.util.ActivityManagerUtil;

import java.lang.ref.WeakReference;

/**
 * 全局唯一无网弹窗
 */
public class NotNetworkReceiver extends BroadcastReceiver {
    /**
     * Static, so at most one no-network popup exists across all receiver instances. A non-null
     * value blocks new ones until dismiss clears it or its host activity is gone.
     */
    private static NoNetworkPopupWindow popupWindow;
    /**
     * A weak reference, so remembering the popup's host does not keep a finished activity in
     * memory; it is read to decide whether the current popup is stale.
     */
    private static WeakReference<Activity> popupActivity;

    public static void sendBroadCast(Context context) {
        // Only receivers registered for this custom action react to the broadcast.
        Intent intent = new Intent("com.galbedex.receiver.network");
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The lock is on the class because the guarded fields are static and shared by every
        // receiver instance.
        synchronized (NotNetworkReceiver.class) {
            if (popupWindow != null) {
                Activity owner = popupActivity != null ? popupActivity.get() : null;
                if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                    return;
                }
                // The old host is gone or finishing, so both references are dropped and a new
                // popup may be shown below.
                popupWindow = null;
                popupActivity = null;
            }
            Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
            if (activity != null && "com.galbedex.sm.ui.views.home.MainFragmentActivity".equals(activity.getComponentName().getClassName())) {
                if (!activity.isFinishing()) {
                    popupWindow = new NoNetworkPopupWindow(activity);
                    popupActivity = new WeakReference<>(activity);
                    popupWindow.show();
                    // On dismiss only popupWindow is cleared; popupActivity stays until the next
                    // receive overwrites it.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            popupWindow = null;
                        }
                    });
                }
            }
        }
    }
}

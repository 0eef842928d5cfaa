/*
 * Shows a toast from an Activity using a string resource, a text or a custom view. Every overload
 * ends in showToast, which posts the toast to the UI thread, so callers on any thread can use it.
 */
package com.galbedex.photo.base.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {
    /**
     * Public and non-final; CONSTANT_DURA is the duration the two-argument overloads use, so
     * reassigning it changes their default.
     */
    public static int CONSTANT_DURA_LONG = Toast.LENGTH_LONG;
    public static int CONSTANT_DURA = Toast.LENGTH_SHORT;


    public static void show(Activity context, int resId) {
        show(context, resId, CONSTANT_DURA);
    }

    private static void showToast(final Activity activity, String message, View view, int Duration) {
        if (activity == null) return;
        // With no text and no view there is nothing to show, so no toast is made.
        if (TextUtils.isEmpty(message) && view == null) {
            return;
        }
        // The toast is built from the application context rather than from the activity itself.
        final Context context = activity.getApplicationContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, message, Duration);
                if (view != null) {
                    toast.setView(view);
                }
                toast.show();
            }
        });
    }

    public static void show(Activity activity, @StringRes int ResId, int Duration) {
        showToast(activity, activity.getString(ResId), null, Duration);
    }

    public static void show(Activity context, String text) {
        show(context, text, CONSTANT_DURA);
    }

    public static void show(Activity activity, String text, int Duration) {
        showToast(activity, text, null, Duration);
    }

    /**
     * The text is null here, so the toast shows only the given view.
     */
    public static void show(Activity activity, View view, int Duration) {
        showToast(activity, null, view, Duration);
    }


}

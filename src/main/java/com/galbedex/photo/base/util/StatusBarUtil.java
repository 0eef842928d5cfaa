package com.galbedex.photo.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Status bar colour and icon colour of a screen.
 */
public class StatusBarUtil {

    /**
     * Lets the screen's content draw under a transparent status bar.
     *
     * @param dark dark status bar icons (for a light background)
     */
    public static void transparencyBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(withDarkIcons(flags, dark));
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A status bar of this colour above the content (the content no longer draws under it).
     *
     * @param dark dark status bar icons (for a light colour)
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(withDarkIcons(View.SYSTEM_UI_FLAG_VISIBLE, dark));
        window.setStatusBarColor(color);
    }

    /**
     * Dark icons exist from API 23; below that the flag is left off.
     */
    private static int withDarkIcons(int flags, boolean dark) {
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        return flags;
    }
}

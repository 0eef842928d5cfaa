package com.galbedex.photo.base.util.cutout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * Screens with a cutout (notch): whether there is one, how tall it is, and letting a screen draw
 * into it. The platform reports cutouts from API 28; below that a screen has none.
 */
public class CutoutManager {

    /**
     * The status bar's height in px, from the system dimension.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The height of the cutout at the top of the screen in px; 0 without one, or when the
     * context is not a screen attached to its window.
     */
    public static int getCutoutHeight(Context context) {
        DisplayCutout cutout = getDisplayCutout(findActivity(context));
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * The larger of the status bar and the cutout height, in px: the space to keep free at the top
     * of a screen that draws under the status bar.
     */
    public static int getCutOutAndStatusMaxHeight(Context context) {
        return Math.max(getStatusBarHeight(context), getCutoutHeight(context));
    }

    public static boolean isCutoutScreen(@Nullable Activity activity) {
        return getDisplayCutout(activity) != null;
    }

    /**
     * Lets the screen's content draw into the cutout area beside it (from API 28).
     */
    public static void setCutoutFullScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Nullable
    private static DisplayCutout getDisplayCutout(@Nullable Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

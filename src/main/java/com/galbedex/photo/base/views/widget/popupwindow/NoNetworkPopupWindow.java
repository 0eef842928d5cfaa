/*
 * Builds a full-width, focusable popup at the top of an activity that reports missing network. It
 * offers one button that opens the system Settings screen and one that only closes the popup. The
 * constructor wires everything, and show() anchors the popup to the activity's decor view.
 */
package com.galbedex.photo.base.views.widget.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galbedex.photo.base.R;
import com.galbedex.photo.lib.common.util.ScreenUtils;

/**
 * 无网弹窗
 */
public class NoNetworkPopupWindow extends PopupWindow {
    private Activity mActivity;

    public NoNetworkPopupWindow(final Activity activity) {
        mActivity = activity;
        // The view is inflated with a null parent, so the root's own layout size is ignored; width
        // and height are set on the popup instead.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_no_network, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        // Focusable lets the popup take input, including back-key dismissal once a background is
        // set.
        setFocusable(true);

        rootView.findViewById(R.id.pop_no_network_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                // Settings opens through the activity passed in, and then the popup closes.
                activity.startActivity(intent);
                dismiss();
            }
        });
        rootView.findViewById(R.id.pop_no_network_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setAnimationStyle(R.style.Animation_Popwindow_anim_transparency);
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the popup is offset 24dp below the top of the window.
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP, 0, ScreenUtils.dp2px(mActivity, 24));
        } else {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }
}

/*
 * Builds the unlock prompt in code on top of the inflated layout's root and links its two buttons
 * to the caller's runnable. The constructor creates a white vertical panel with the title, a fixed
 * message and a row of cancel and watch texts. It adds the panel, centred and 280dp wide, into the
 * root, which is cast to FrameLayout. setWebAdvert changes only the title and setRunnable only the
 * watch action, so both can be called before or after show.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.databinding.DialogWebVideoUnlockBinding;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.db.entity.SmWebAdvertJson;

/**
 * Asks before a web page's rewarded video plays (layout dialog_web_video_unlock): the content it
 * unlocks, "watch" (runs the runnable, which plays the video) and "cancel" (nothing plays).
 */
public class WebVideoUnlockDialog extends android.app.Dialog {

    /**
     * Kept as a field because setWebAdvert rewrites it after construction.
     */
    private final TextView titleView;
    @Nullable
    private Runnable runnable;

    public WebVideoUnlockDialog(Activity activity) {
        super(activity, R.style.custom_dialog_style);
        DialogWebVideoUnlockBinding binding = DialogWebVideoUnlockBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Outside touches do not close the dialog, but back still does, and like cancel it runs
        // nothing.
        setCanceledOnTouchOutside(false);
        // 20dp in px, used as the panel's padding, with half of it above the message and all of it
        // below.
        int padding = ScreenUtils.dp2px(activity, 20f);

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(padding, padding, padding, padding);

        titleView = text(activity, 18, Color.BLACK);
        panel.addView(titleView);
        TextView messageView = text(activity, 15, Color.DKGRAY);
        messageView.setText("观看一段视频广告，即可解锁内容");
        messageView.setPadding(0, padding / 2, 0, padding);
        panel.addView(messageView);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = text(activity, 16, Color.GRAY);
        cancelView.setText("取消");
        TextView watchView = text(activity, 16, Color.parseColor("#44A1FF"));
        watchView.setText("观看视频");
        // Zero width with weight 1 gives the two buttons equal halves of the row.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(watchView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        panel.addView(buttons);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dp2px(activity, 280f),
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The root wraps its content, so its size follows the panel.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        ((FrameLayout) binding.getRoot()).addView(panel, params);

        cancelView.setOnClickListener(v -> dismiss());
        // The runnable is read at tap time, so the latest one set is the one that runs.
        watchView.setOnClickListener(v -> {
            dismiss();
            if (runnable != null) {
                runnable.run();
            }
        });
        // Sets the default title so the title view is never empty before setWebAdvert is called.
        setWebAdvert(null);
    }

    /**
     * Makes a centred text view; sp is the text size in scaled pixels.
     */
    private static TextView text(Activity activity, int sp, int color) {
        TextView view = new TextView(activity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * What "watch" runs.
     */
    public void setRunnable(@Nullable Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * The page's request; its name is the title.
     */
    public void setWebAdvert(@Nullable SmWebAdvertJson webAdvert) {
        // A null advert or an empty name falls back to the default title.
        String name = webAdvert == null ? null : webAdvert.getName();
        titleView.setText(TextUtils.isEmpty(name) ? "解锁内容" : name);
    }
}

/*
 * Shows the share sheet full width at the bottom of the screen and turns a tap into a
 * ThirdShareManager share. BUTTONS and TYPES are parallel arrays: the position of a button's id in
 * BUTTONS picks its platform number in TYPES. show filters the buttons each time it runs, so
 * setSmShare must be called before show for its platform list to apply. setSmShare and
 * setContentUrl both feed the share started in onClick.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.view.SmToast;

/**
 * The share sheet at the bottom of a screen (layout dialog_social_share): one button a platform
 * (WeChat, Moments, QQ, QZone, Weibo). When the share names its platforms (SmShare.getShareType,
 * numbered as ThirdShareManager.getShareMedia), only those are offered. A tap shares the share
 * with the content url on that platform through ThirdShareManager and closes the sheet; the
 * outcome is shown as a toast.
 */
public class SocialShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Must keep the same length and order as TYPES.
     */
    private static final int[] BUTTONS = {R.id.share_weixin, R.id.share_weixin_circle, R.id.share_qq,
            R.id.share_qzone, R.id.share_sina};
    /**
     * The ThirdShareManager number of each button above.
     */
    private static final int[] TYPES = {1, 2, 3, 4, 5};

    @Nullable
    private SmShare smShare;
    @Nullable
    private String contentUrl;

    public SocialShareDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_social_share);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        // The cancel button is not in BUTTONS, so in onClick its index stays -1 and the tap only
        // closes the sheet.
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setSmShare(@Nullable SmShare smShare) {
        this.smShare = smShare;
    }

    public void setContentUrl(@Nullable String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public void show() {
        // Read at each show, so a sheet reused for another share filters its buttons again.
        Integer[] allowed = smShare == null ? null : smShare.getShareType();
        for (int i = 0; i < BUTTONS.length; i++) {
            findViewById(BUTTONS[i]).setVisibility(isAllowed(allowed, TYPES[i]) ? View.VISIBLE : View.GONE);
        }
        super.show();
    }

    /**
     * A null or empty list allows every platform, and null entries never match; for example [1, 3]
     * shows only the first and third buttons.
     */
    private static boolean isAllowed(@Nullable Integer[] allowed, int type) {
        if (allowed == null || allowed.length == 0) {
            return true;
        }
        for (Integer t : allowed) {
            if (t != null && t == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Every tap closes the sheet first, cancel included.
        dismiss();
        int index = -1;
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == v.getId()) {
                index = i;
            }
        }
        Context context = getContext();
        // The share needs an Activity; if the context is not one and wraps none, the tap only
        // closes the sheet.
        Activity activity = findActivity(context);
        if (index < 0 || activity == null) {
            return;
        }
        // The toasts use the application context, so they do not depend on the dialog, which is
        // already dismissed.
        final Context appContext = activity.getApplicationContext();
        ThirdShareManager.share(activity, smShare, contentUrl, ThirdShareManager.getShareMedia(TYPES[index]),
                new ThirdShareManager.OnShareResultListener() {
                    @Override
                    public void onShareSuccess(ShareMedia platform) {
                        SmToast.showToast(appContext, "分享成功");
                    }

                    @Override
                    public void onShareFailed(Throwable throwable) {
                        // A failure with no throwable shows the generic failure text; otherwise
                        // the throwable's own message is shown.
                        SmToast.showToast(appContext, throwable == null ? "分享失败" : throwable.getMessage());
                    }
                });
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

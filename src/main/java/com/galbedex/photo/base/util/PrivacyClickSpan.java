package com.galbedex.photo.base.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.router.ActivityRouter;

/**
 * A link in a privacy text that opens the user agreement (type 0) or the privacy policy (type 1)
 * of this build (SmCompat) in the web screen. start and end are where the caller puts the span.
 */
public class PrivacyClickSpan extends ClickableSpan {
    public static final int TYPE_USER_AGREEMENT = 0;
    public static final int TYPE_PRIVACY = 1;

    private final Context context;
    private final int type;
    public int start;
    public int end;

    public PrivacyClickSpan(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (type == TYPE_USER_AGREEMENT) {
            ActivityRouter.startWebViewActivity(context, context.getString(R.string.user_tip),
                    SmCompat.getUserAgreement(context), "", -1);
        } else if (type == TYPE_PRIVACY) {
            ActivityRouter.startWebViewActivity(context, context.getString(R.string.user_privacy_tip),
                    SmCompat.getUserPrivacy(context), "", -1);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.app_main_color));
        ds.setUnderlineText(false);
    }
}

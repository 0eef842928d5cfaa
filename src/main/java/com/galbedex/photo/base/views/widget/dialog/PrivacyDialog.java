/*
 * Shows a non-cancelable, full-width privacy consent dialog whose agreement text carries two
 * tappable links, one for the user agreement and one for the privacy policy. The constructor
 * inflates the layout and builds the linked text once. The exit and agree buttons both go to
 * onClick, which dismisses the dialog first. Agreeing records the read-privacy flag and then calls
 * the optional OnSubmitListener, while exiting calls popAllActivity on ActivityManagerUtil's
 * screen manager.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.util.PrivacyClickSpan;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * Optional and null unless set; without it, agreeing only records the flag.
     */
    private OnSubmitListener onSubmitListener;

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_privacy);
        setPrivacyText(findViewById(R.id.dialog_privacy_content));
        findViewById(R.id.dialog_privacy_exit).setOnClickListener(this);
        findViewById(R.id.dialog_privacy_agree).setOnClickListener(this);
    }


    /**
     * The formatted HTML string gets the link keys "user" and "privacy" plus their display texts,
     * so its anchors parse into URLSpans whose URL is one of the keys. Each such span is swapped
     * for a PrivacyClickSpan over the same range, with type 0 for the user agreement and 1 for the
     * privacy policy. Anchors with any other URL are dropped, and clearSpans also strips any other
     * HTML styling.
     */
    private void setPrivacyText(TextView privacyTextView) {
        String privacyString = getContext().getString(R.string.privacy_dialog_agreement, "user", getContext().getString(R.string.user_tip), "privacy", getContext().getString(R.string.user_privacy_tip));
        Spanned privacySpanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            privacySpanned = Html.fromHtml(privacyString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            privacySpanned = Html.fromHtml(privacyString);;
        }
        // 获取超级链接文本
        URLSpan[] urlSpans = privacySpanned.getSpans(0, privacySpanned.length(), URLSpan.class);
        // Copying into a builder keeps the spans, so their ranges can be read back from it; a span
        // not found there yields -1 and is skipped.
        SpannableStringBuilder builder = new SpannableStringBuilder(privacySpanned);
        List<PrivacyClickSpan> spans = new ArrayList<>();
        for (URLSpan urlSpan : urlSpans) {
            PrivacyClickSpan span = null;
            if ("user".equals(urlSpan.getURL())) {
                span = new PrivacyClickSpan(getContext(), 0);
            } else if ("privacy".equals(urlSpan.getURL())) {
                span = new PrivacyClickSpan(getContext(), 1);
            }
            if (span != null) {
                // 存储链接文本
                span.start = builder.getSpanStart(urlSpan);
                span.end = builder.getSpanEnd(urlSpan);
                if (span.start != -1 && span.end != -1) {
                    spans.add(span);
                }
            }
        }
        // 清空原有链接
        builder.clearSpans();
        // 加入自定义点击事件
        for (PrivacyClickSpan span : spans) {
            // 设置点击事件监听
            builder.setSpan(span, span.start, span.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        privacyTextView.setText(builder);
        // Without LinkMovementMethod the text view would not route taps to its clickable spans.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View view) {
        // Dismissing before acting means the dialog closes whichever button was tapped.
        dismiss();
        if (view.getId() == R.id.dialog_privacy_exit) {
            ActivityManagerUtil.getScreenManager().popAllActivity();
        } else if (view.getId() == R.id.dialog_privacy_agree) {
            // The flag is recorded before the listener runs.
            UserDataManager.getInstance().getUserSetting(getContext()).setReadPrivacy(true);
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit();
            }
        }

    }

    @Override
    public void show() {
        super.show();
        // Once shown, back presses and outside touches don't cancel it, so the user has to pick
        // one of the two buttons.
        setCancelable(false);
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Widens the window to the full screen width, overriding whatever width it had.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
    }
}

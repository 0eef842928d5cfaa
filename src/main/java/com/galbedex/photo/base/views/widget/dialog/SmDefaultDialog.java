/*
 * Builds a message dialog from the settings collected in its Builder. The Builder only stores
 * values. create passes the Builder to the private constructor, which keeps it as P and lays out
 * the views once in init, so later changes to the Builder do not reach an already created dialog.
 * Every button click goes through click, which either hands the dialog and the tapped view's id to
 * the caller's listener or dismisses the dialog.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbedex.photo.base.R;

/**
 * The app's plain message dialog (layout dialog_default_sm): a title, a message and a negative and
 * a positive button, or one button at the bottom when the other is hidden. A button without a
 * listener closes the dialog. Built with the Builder, like AlertDialog.
 */
public class SmDefaultDialog extends Dialog {

    /**
     * When a listener is set, click does not dismiss, so the listener must close the dialog itself
     * if it should close.
     */
    public interface OnClickListener {
        /**
         * @param which the id of the button that was tapped
         */
        void onClick(Dialog dialog, int which);
    }

    /**
     * The Builder that created this dialog; its values are read only during init.
     */
    private final Builder P;

    private SmDefaultDialog(@NonNull Builder builder) {
        super(builder.context, R.style.custom_dialog_style);
        this.P = builder;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_default_sm);
        // setDimBehind(false) removes the dim behind the dialog; the window is checked for null
        // first.
        if (!P.dimBehind && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        TextView title = findViewById(R.id.dialog_sm_title);
        TextView content = findViewById(R.id.dialog_sm_content);
        TextView positive = findViewById(R.id.dialog_sm_positive);
        TextView negative = findViewById(R.id.dialog_sm_negative);
        TextView bottom = findViewById(R.id.dialog_sm_bottom_1btn);
        // A null or empty title, positive text or negative text keeps the layout's default text
        // instead of blanking the view.
        if (!TextUtils.isEmpty(P.title)) {
            title.setText(P.title);
        }
        // The message is set even when null, which leaves the content view empty.
        content.setText(P.message);
        if (!TextUtils.isEmpty(P.positiveText)) {
            positive.setText(P.positiveText);
        }
        if (!TextUtils.isEmpty(P.negativeText)) {
            negative.setText(P.negativeText);
        }
        // Both top buttons get listeners even if they are hidden below; which is the view id, so a
        // listener can compare it with R.id.dialog_sm_positive or R.id.dialog_sm_negative.
        positive.setOnClickListener(click(P.positiveListener, R.id.dialog_sm_positive));
        negative.setOnClickListener(click(P.negativeListener, R.id.dialog_sm_negative));
        // With one of the two buttons hidden, the remaining one moves to the bottom.
        if (!P.showPositiveButton || !P.showNegativeButton) {
            positive.setVisibility(View.GONE);
            negative.setVisibility(View.GONE);
            // For example showNegativeButton(false) makes positiveLeft true, so the bottom button
            // shows the positive text and calls the positive listener with which set to
            // R.id.dialog_sm_bottom_1btn, not the positive id.
            boolean positiveLeft = P.showPositiveButton;
            if (P.showPositiveButton || P.showNegativeButton) {
                bottom.setVisibility(View.VISIBLE);
                CharSequence text = positiveLeft ? P.positiveText : P.negativeText;
                if (!TextUtils.isEmpty(text)) {
                    bottom.setText(text);
                }
                bottom.setOnClickListener(click(positiveLeft ? P.positiveListener : P.negativeListener,
                        R.id.dialog_sm_bottom_1btn));
            } else {
                // With both buttons turned off, no button shows, so the dialog closes only by an
                // outside touch (when allowed), back or code.
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }
        // Only outside touches are configured here; cancelling with back keeps Dialog's default.
        setCanceledOnTouchOutside(P.cancelOutside);
    }

    /**
     * Wraps a caller listener; a null listener turns the button into a plain close button.
     */
    private View.OnClickListener click(final OnClickListener listener, final int which) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(SmDefaultDialog.this, which);
                } else {
                    dismiss();
                }
            }
        };
    }

    /**
     * All four flags start true, and texts left unset stay null so the layout's defaults show.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private OnClickListener positiveListener;
        private CharSequence negativeText;
        private OnClickListener negativeListener;
        private boolean cancelOutside = true;
        private boolean showPositiveButton = true;
        private boolean showNegativeButton = true;
        private boolean dimBehind = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Whether a touch outside the dialog closes it (default true).
         */
        public Builder cancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder showPositiveButton(boolean showPositiveButton) {
            this.showPositiveButton = showPositiveButton;
            return this;
        }

        public Builder showNegativeButton(boolean showNegativeButton) {
            this.showNegativeButton = showNegativeButton;
            return this;
        }

        public Builder setDimBehind(boolean dimBehind) {
            this.dimBehind = dimBehind;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings, so one Builder can produce
         * several dialogs.
         */
        public SmDefaultDialog create() {
            return new SmDefaultDialog(this);
        }

        /**
         * Creates and shows in one step and returns the dialog so the caller can dismiss it later.
         */
        public SmDefaultDialog show() {
            SmDefaultDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

/*
 * Shows a modal loading dialog with a message and ties the lifetime of an RxJava subscription to
 * it. The Builder holds the context and the last created dialog only through weak references.
 * create() inflates the layout and wires cancel and dismiss to release(), which disposes the
 * subscription. show() creates a new dialog and displays it.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class SmProgressDialog extends Dialog {

    protected SmProgressDialog(Context context) {
        super(context);
    }

    protected SmProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        /**
         * Disposed by release when the dialog is cancelled or dismissed. It may be set before or
         * after create, since release reads the field when it runs.
         */
        private Disposable subscription;
        private String message = "请稍等...";
        private boolean cancelable = true;
        private boolean dimBehind = true;
        private WeakReference<Context> contextWeak;
        private WeakReference<SmProgressDialog> dialogWeak;

        /**
         * Runs twice on a cancel, since cancel is followed by dismiss; the second call finds the
         * field already null and does nothing.
         */
        private void release() {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
        }

        public Builder(Context context) {
            contextWeak = new WeakReference<>(context);
        }

        public Builder setSubscription(Disposable subscription) {
            this.subscription = subscription;
            return this;
        }

        /**
         * Each call builds a new dialog; returns null when the context has already been collected.
         */
        @Nullable
        public SmProgressDialog show() {
            create();
            SmProgressDialog dialog = null;
            if (dialogWeak != null && dialogWeak.get() != null) {
                dialog = dialogWeak.get();
                dialog.show();
            }
            return dialog;
        }

        @Nullable
        public SmProgressDialog create() {

            // The context is held weakly and may already be gone; in that case no dialog is made.
            if (contextWeak == null || contextWeak.get() == null) {
                return null;
            }
            SmProgressDialog dialog = new SmProgressDialog(contextWeak.get(), R.style.dialog);

            View layout = LayoutInflater.from(contextWeak.get()).inflate (R.layout.custom_progress_dialog_layout,null, false);
            // An empty or null message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(message)) {
                TextView tv_loadingmsg = layout.findViewById(R.id.id_tv_loadingmsg);
                tv_loadingmsg.setText(message);
            }

            dialog.setContentView(layout);
            if (!dimBehind && dialog.getWindow() != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // When cancelable is false, back presses don't cancel the dialog and release runs only
            // on dismiss.
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    release();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    release();
                }
            });
            // Kept weakly so the builder doesn't hold a dismissed dialog; show() reads it right
            // after create().
            dialogWeak = new WeakReference<>(dialog);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDimBehind(boolean dimBehind) {
            this.dimBehind = dimBehind;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}

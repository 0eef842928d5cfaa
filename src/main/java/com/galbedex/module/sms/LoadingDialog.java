/*
 * A title-less loading dialog built by the nested LoadingDialogBuilder, which holds the message,
 * cancel and dim options and an optional RxJava Disposable. build inflates the progress layout,
 * applies the options, and registers cancel and dismiss listeners. Both listeners dispose the
 * stored subscription, so closing the dialog ends the tied work. show calls build and then shows
 * the dialog. The builder holds the context and the last built dialog only through weak
 * references, so build returns null once the context is gone.
 */
package com.galbedex.module.sms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

public class LoadingDialog extends Dialog {

    /**
     * The constructors are protected, so instances come from the builder, which always passes the
     * sms_loading_dialog style.
     */
    protected LoadingDialog(Context context) {
        super(context);
    }

    protected LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class LoadingDialogBuilder {
        private WeakReference<LoadingDialog> dialogRef;
        private Disposable subscription;
        private String message = "请稍等";
        private boolean cancelable = true;
        /**
         * By default build clears the window's dim flag, leaving the screen behind undimmed.
         */
        private boolean dimBehind = false;
        private WeakReference<Context> contextRef;

        public LoadingDialogBuilder(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        /**
         * Returns null if build never ran or the last dialog has been collected.
         */
        private LoadingDialog getDialog() {
            if (dialogRef != null && dialogRef.get() != null) {
                return dialogRef.get();
            } else {
                return null;
            }
        }

        /**
         * Cancel and dismiss can both fire for one close. Nulling the field makes the second call
         * a no-op and releases the Disposable.
         */
        private void disposeSubscription() {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
        }

        public @Nullable LoadingDialog build() {
            // Without a live context no dialog is created and null is returned.
            if (contextRef == null || contextRef.get() == null) return null;
            LoadingDialog dialog = new LoadingDialog(contextRef.get(), R.style.sms_loading_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View contentView = LayoutInflater.from(contextRef.get()).inflate(R.layout.sm_sms_progress_dialog_layout,
                    null, false);
            // A null or empty message keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(message)) {
                TextView tvMessage = contentView.findViewById(R.id.id_tv_loadingmsg);
                tvMessage.setText(message);
            }
            dialog.setContentView(contentView);
            // getWindow can be null, so the dim flag is cleared only when a window exists.
            if (!dimBehind && dialog.getWindow() != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The listener reads the field when the dialog closes, so a subscription set
                    // after build is still disposed.
                    disposeSubscription();
                }
            });
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    disposeSubscription();
                }
            });
            // Each build replaces this reference, but earlier dialogs keep listeners that act on
            // the same subscription field.
            dialogRef = new WeakReference<LoadingDialog>(dialog);
            return dialog;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setDimBehind(boolean dimBehind) {
            this.dimBehind = dimBehind;
            return this;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialogBuilder setSubscription(Disposable subscription) {
            this.subscription = subscription;
            return this;
        }

        @Nullable
        public LoadingDialog show() {
            // show reads the dialog back through the weak reference instead of using build's
            // return value. If build returns null, a dialog built earlier and still held may be
            // shown.
            build();
            LoadingDialog dialog = getDialog();
            if (dialog != null) {
                dialog.show();
            }
            return dialog;
        }
    }

}

package com.galbedex.photo.base.model.net.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.net.error.ExceptionHandler;
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * A subscriber for requests a screen waits on. Bound to a screen (an activity, a fragment, or a
 * view that is one), it can show a loading dialog from the start of the request to its end
 * (cancelable or not; cancelling it stops the request), and it shows the failure's text as a
 * toast unless unShowDefaultMessage() was called. Without a screen it only delivers.
 */
public class ResultUICallback<T> extends SimpleSubscriber<T> {
    private final boolean showDialog;
    private final boolean cancelable;
    private boolean showDefaultMessage = true;
    private String dialogMessage;
    private Dialog dialog;

    public ResultUICallback() {
        this(null, false, true);
    }

    public ResultUICallback(@Nullable Object bindLifeObject, boolean showDialog) {
        this(bindLifeObject, showDialog, true);
    }

    public ResultUICallback(@Nullable Object bindLifeObject, boolean showDialog, boolean cancelable) {
        super(bindLifeObject);
        this.showDialog = showDialog;
        this.cancelable = cancelable;
    }

    /** The loading dialog's text instead of the default. */
    public ResultUICallback<T> setDialogMessage(String message) {
        this.dialogMessage = message;
        return this;
    }

    /** No toast on failure. */
    public ResultUICallback<T> unShowDefaultMessage() {
        this.showDefaultMessage = false;
        return this;
    }

    @Nullable
    protected Context getContext() {
        Object owner = getBindLifeObject();
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getContext();
        }
        if (owner instanceof Context) {
            return (Context) owner;
        }
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        Context context = getContext();
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            SmNetProgressDialog.Builder builder = new SmNetProgressDialog.Builder(context)
                    .setCancelable(cancelable).setSubscription(d);
            if (dialogMessage != null) {
                builder.setMessage(dialogMessage);
            }
            dialog = builder.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        Context context = getContext();
        if (showDefaultMessage && context != null) {
            SmToast.showToast(context, ExceptionHandler.catchTheError(context, e));
        }
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismissDialog();
        super.onComplete();
    }

    private void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

/*
 * A loading dialog, made through its Builder, that shows a message and binds an Rx Disposable and
 * any LiveData observers to its own lifetime. All of that state lives in the Builder; the dialog
 * keeps the Builder and reads it during setup and in release. Observers start when added, not when
 * the dialog shows, and release(), run on cancel or dismiss, disposes the subscription and removes
 * every registered observer.
 */
package com.galbedex.photo.lib.net.loader.file.file;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.galbedex.net.R;
import com.galbedex.photo.lib.common.util.SmLogger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmNetProgressDialog extends Dialog {

    /**
     * Kept after construction because release and setLiveData read and change its subscription and
     * observer list.
     */
    private Builder mBuilder;

    /**
     * Stays null when the message is empty, which turns setText into a no-op.
     */
    private TextView textView;

    protected SmNetProgressDialog(Builder builder) {
        super(builder.mContext, R.style.net_loading_dialog);
        mBuilder = builder;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(mBuilder.mContext).inflate(R.layout.sm_net_progress_dialog_layout, null, false);
        // The Builder sets a default message from a string resource, so this is skipped only when
        // setMessage gets null or an empty string.
        if (!TextUtils.isEmpty(mBuilder.message)) {
            textView = contentView.findViewById(R.id.id_tv_loadingmsg);
            textView.setText(mBuilder.message);
        }
        setContentView(contentView);
        // dimBehind defaults to false, so by default the window's dim flag is cleared.
        if (!mBuilder.dimBehind && null != getWindow()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCancelable(mBuilder.cancelable);
        // Android's cancel leads to dismiss, so release can run twice; that is harmless because
        // the subscription is set to null and removing an observer twice does nothing.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                release();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                release();
            }
        });
    }

    private void release() {
        if (null != mBuilder.subscription && !mBuilder.subscription.isDisposed()) {
            mBuilder.subscription.dispose();
        }
        mBuilder.subscription = null;
        // The holder list is never cleared, so each release call tries every observer again.
        for (LiveDataHolder liveDataHolder : mBuilder.liveDataHolders) {
            if (liveDataHolder.liveData != null && liveDataHolder.observer != null) {
                liveDataHolder.liveData.removeObserver(liveDataHolder.observer);
            }
        }
    }

    /**
     * The observer starts right away and is removed when the dialog is cancelled or dismissed.
     */
    public <T> void setLiveData(@Nullable LifecycleOwner owner, LiveData<T> liveData, Observer<T> observer) {
        mBuilder.addLiveData(owner, liveData, observer);
    }

    public void setText(CharSequence msg) {
        if (null != textView) {
            textView.setText(msg);
        }
    }


    public static class Builder {

        private Disposable subscription;

        private Context mContext;

        private String message;

        private boolean cancelable = true;

        private boolean dimBehind = false;

        private List<LiveDataHolder> liveDataHolders = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
            message = context.getString(R.string.net_msg_waiting);
        }

        /**
         * With a null owner, observeForever keeps the observer until release removes it; with an
         * owner, the owner's lifecycle can also end it.
         */
        public Builder addLiveData(@Nullable LifecycleOwner owner, LiveData liveData, Observer observer) {
            LiveDataHolder liveDataHolder = new LiveDataHolder();
            liveDataHolder.liveData = liveData;
            liveDataHolder.observer = observer;
            liveDataHolders.add(liveDataHolder);
            if (null == owner) {
                liveData.observeForever(observer);
            } else {
                liveData.observe(owner, observer);
            }
            return this;
        }

        /**
         * Each call makes a new dialog over the same Builder state, so two dialogs from one
         * Builder share a subscription and an observer list.
         */
        public SmNetProgressDialog build() {
            if (null == mContext) {
                return null;
            }
            return new SmNetProgressDialog(this);
        }

        @NotNull
        public SmNetProgressDialog create() {
            return build();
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

        public Builder setSubscription(Disposable subscription) {
            this.subscription = subscription;
            return this;
        }

        @Nullable
        public SmNetProgressDialog show() {
            SmNetProgressDialog dialog = build();
            if (null != dialog) {
                SmLogger.d("loading-net", "progress dialog show:[" + hashCode() + "]");
                dialog.show();
            }
            return dialog;
        }
    }

    /**
     * Pairs each LiveData with its observer so release can remove the observer.
     */
    static class LiveDataHolder {

        private LiveData liveData;

        private Observer observer;
    }
}

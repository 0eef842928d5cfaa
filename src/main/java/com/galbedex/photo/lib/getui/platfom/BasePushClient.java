package com.galbedex.photo.lib.getui.platfom;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

/**
 * What every push client keeps: the token callback, the context it registered with, and its
 * platform code (SmPushManager.TYPE_*). A vendor channel (Huawei, OPPO, Xiaomi, vivo) delivers to
 * the app's device token only: aliases and tags are Getui's, and do nothing here.
 */
public abstract class BasePushClient implements IPushClient {
    private final String platform;
    private OnTokenCallback tokenCallback;
    protected Context context;
    protected boolean pushOn = true;

    protected BasePushClient(String platform) {
        this.platform = platform;
    }

    @Override
    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void unregisterPush(Context context) {
        pushOn = false;
    }

    @Override
    public void bindAlias(Context context, String alias) {
    }

    @Override
    public void unBindAlias(Context context, String alias) {
    }

    @Override
    public void setTag(Context context, String[] tags) {
    }

    @Override
    public void turnOnPush() {
        pushOn = true;
    }

    @Override
    public void turnOffPush() {
        pushOn = false;
    }

    @Nullable
    @Override
    public OnTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    @Override
    public void setTokenCallback(@Nullable OnTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public String getPlatform() {
        return platform;
    }
}

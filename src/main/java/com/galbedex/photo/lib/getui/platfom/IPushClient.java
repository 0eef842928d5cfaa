/*
 * Defines the contract each vendor push client meets, so SmPushManager can register, manage
 * aliases and tags, and receive tokens without knowing the vendor. The token callback may be null,
 * as its annotations allow.
 */
package com.galbedex.photo.lib.getui.platfom;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface IPushClient {
    /**
     * 注册推送
     *
     * @param context
     */
    void register(Context context);

    /**
     * 取消注册
     *
     * @param context
     */
    void unregisterPush(Context context);

    /**
     * 绑定别名,一个app绑定一个别名
     *
     * @param context
     * @param alias
     */
    void bindAlias(Context context, String alias);

    void unBindAlias(Context context, String alias);

    /**
     * 绑定标签,一个app绑定多个标签
     *
     * @param context
     * @param tags
     */
    void setTag(Context context, String[] tags);

    void turnOnPush();

    void turnOffPush();


    interface OnTokenCallback {
        void onToken(String token);

        void onNewToken(String token);
    }

    @Nullable
    OnTokenCallback getTokenCallback();

    void setTokenCallback(@Nullable OnTokenCallback tokenCallback);

    /**
     * SmPushManager passes this value as the push type alongside each token.
     */
    String getPlatform();
}

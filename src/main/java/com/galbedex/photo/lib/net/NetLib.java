/*
 * Holds process-wide network settings in static fields: the application context, base and update
 * URLs, an image loader and an optional network-error callback. init must run before getContext
 * returns, and initImageLoader before getImageLoader; otherwise they throw NullPointerException
 * with the given message. init also passes the base URL to RetrofitManager, and sendNetworkError
 * forwards messages to the callback registered last.
 */
package com.galbedex.photo.lib.net;

import android.content.Context;

import com.galbedex.photo.lib.net.loader.glide.IImageLoader;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import java.util.Objects;

/**
 * desc: 网络框架-Wrapper类
 */
public class NetLib {
    public static boolean DEBUG = false;
    private static Context mContext;
    private static IImageLoader imageLoader;
    public static String BASE_URL;
    public static String UPDATE_FILE_URL;
    private static OnUploadNetworkErrorCallback onUploadNetworkErrorCallback;

    public static Context getContext() {
        return Objects.requireNonNull(mContext, "has not init NetLib");
    }

    public static IImageLoader getImageLoader() {
        return Objects.requireNonNull(imageLoader, "Has not init ImageLoader. NetLib.initImageLoader()");
    }

    /**
     * 框架初始化
     *
     * @param context 全局的Context
     */
    public static void init(Context context, String baseUrl, String updateUrl) {
        if (context == null) return;
        // Only the first non-null context is kept, while later calls still replace both URLs and
        // rerun RetrofitManager.init.
        if (NetLib.mContext == null) {
            NetLib.mContext = context.getApplicationContext();
        }
        NetLib.BASE_URL = baseUrl;
        NetLib.UPDATE_FILE_URL = NetBackend.url(updateUrl);
        RetrofitManager.init(baseUrl);
    }

    /**
     * 框架初始化
     *
     * @param imageLoader 图片加载器
     */
    public static void initImageLoader(IImageLoader imageLoader) {
        NetLib.imageLoader = imageLoader;
    }

    public static void sendNetworkError(String msg) {
        // With no callback registered, the message is dropped.
        if (onUploadNetworkErrorCallback != null) {
            onUploadNetworkErrorCallback.onUpload(msg);
        }
    }

    public static void setOnUploadNetworkErrorCallback(OnUploadNetworkErrorCallback onUploadNetworkErrorCallback) {
        NetLib.onUploadNetworkErrorCallback = onUploadNetworkErrorCallback;
    }

    public interface OnUploadNetworkErrorCallback {
        void onUpload(String msg);
    }
}

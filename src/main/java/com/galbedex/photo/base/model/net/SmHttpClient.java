package com.galbedex.photo.base.model.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener;
import com.galbedex.photo.lib.net.loader.qiniu.QiniuUploadManager;
import com.meituan.android.walle.WalleChannelReader;

import java.util.Map;
import java.util.UUID;

import okhttp3.Callback;
import okhttp3.Request;

/**
 * The app's request basics: the parameters every backend request carries, the channel and device
 * id, and plain GETs, uploads and downloads outside Retrofit.
 */
public class SmHttpClient {
    private static final String SP_DEVICE = "sm_device";
    private static final String SP_DEVICE_UUID = "uuid";
    /** The manifest meta-data key of the default channel (as BaseConfig reads it). */
    private static final String META_DEFAULT_CHANNEL = "DEFAULT_CHANNEL";

    private SmHttpClient() {
    }

    /**
     * A new, changeable map of the common parameters: os, osversion, model and, once NetLib has
     * the app context, packagename, version, channel and uuid. Callers add their own fields (the
     * user's uid among them) to it.
     */
    public static Map<String, String> getInitParamsMap() {
        Map<String, String> params = new ArrayMap<>();
        params.put("os", "android");
        params.put("osversion", String.valueOf(Build.VERSION.RELEASE));
        params.put("model", String.valueOf(Build.MODEL));
        Context context = appContext();
        if (context != null) {
            params.put("packagename", context.getPackageName());
            String version = AppUtil.getAppVersionName(context);
            params.put("version", version == null ? "" : version);
            params.put("channel", getChannel(context));
            params.put("uuid", getUUID(context, false));
        }
        return params;
    }

    /**
     * The channel written into the APK (Walle), else the manifest's DEFAULT_CHANNEL, else "".
     */
    @NonNull
    public static String getChannel(Context context) {
        String channel = WalleChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = AppUtil.getAppMetaData(context, META_DEFAULT_CHANNEL);
        }
        return channel == null ? "" : channel;
    }

    /** NetLib's application context, or null before NetLib.init. */
    private static Context appContext() {
        try {
            return NetLib.getContext();
        } catch (NullPointerException notInitYet) {
            return null;
        }
    }

    /**
     * This install's device id: made once and kept in the app's preferences; renew makes and keeps
     * a new one.
     */
    @NonNull
    public static synchronized String getUUID(Context context, boolean renew) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_DEVICE, Context.MODE_PRIVATE);
        String uuid = sp.getString(SP_DEVICE_UUID, null);
        if (renew || TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(SP_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * The url with the app's marks for its web pages added as query parameters (android=1,
     * packagename, version, channel), so that a page can tell the app from a browser. Always
     * leaves a query on the url, so more parameters can follow with "&".
     */
    public static String addAndroidCheck(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder query = new Uri.Builder()
                .appendQueryParameter("android", "1")
                .appendQueryParameter("packagename", context.getPackageName())
                .appendQueryParameter("version", String.valueOf(AppUtil.getAppVersionName(context)))
                .appendQueryParameter("channel", getChannel(context));
        String params = query.build().getEncodedQuery();
        int fragment = url.indexOf('#');
        String head = fragment < 0 ? url : url.substring(0, fragment);
        String tail = fragment < 0 ? "" : url.substring(fragment);
        String separator = !head.contains("?") ? "?" : (head.endsWith("?") || head.endsWith("&") ? "" : "&");
        return head + separator + params + tail;
    }

    /**
     * A GET of url on the app's OkHttpClient; the callback hears the answer on OkHttp's thread
     * (BaseOkHttpUICallback moves it to the main thread).
     */
    public static void executeGET(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtil.getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Uploads the file at path with the common parameters (see QiniuUploadManager); the listener
     * hears progress and the stored file's key on the main thread.
     */
    public static void uploadQiniuFile(Context context, String path, QiniuUploadManager.OnUploadListener listener) {
        OkHttpUtil.uploadQiniuFile(path, getInitParamsMap(), listener);
    }

    /**
     * Downloads url to filePath without a screen (see SmFileDownloadManager); on success the
     * listener's ReturnJson carries filePath as content.
     */
    public static void download(String url, String filePath, OnSmFileDownloadListener listener) {
        new SmFileDownloadManager.Build(null)
                .setUrl(url, filePath)
                .setOnFileDownloadListener(listener)
                .execute();
    }
}

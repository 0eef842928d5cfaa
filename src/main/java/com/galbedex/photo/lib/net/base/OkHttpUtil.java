package com.galbedex.photo.lib.net.base;

import com.galbedex.photo.lib.net.impl.Logging500Interceptor;
import com.galbedex.photo.lib.net.loader.qiniu.QiniuUploadManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the app (Retrofit, uploads, downloads, plain GETs share its connection
 * pool), and the file upload entry the upload managers call.
 */
public class OkHttpUtil {
    private static volatile OkHttpClient okHttpClient;

    private OkHttpUtil() {
    }

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (OkHttpUtil.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            // 5xx answers go to NetLib's network-error callback
                            .addInterceptor(new Logging500Interceptor())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Uploads the file at path with params as extra form fields; the listener hears progress and
     * the result on the main thread (see QiniuUploadManager).
     */
    public static void uploadQiniuFile(String path, Map<String, String> params, QiniuUploadManager.OnUploadListener listener) {
        QiniuUploadManager.getInstance().upload(path, params, listener);
    }
}

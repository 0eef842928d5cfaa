package com.galbedex.photo.base.model.net;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.views.wb.WebViewDelegate;

/**
 * Downloads an app package (an update, or a link to an .apk that ActivityRouter.handleUrl was
 * given) through the same system download as the web pages' (WebViewDelegate.startDownload): the
 * notification bar shows it, the same url is not downloaded twice at once, and a finished package
 * opens the installer. The service only hands the url on and stops.
 */
public class YxApkDownloadService extends Service {
    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    private static final String MIME_APK = "application/vnd.android.package-archive";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        if (!TextUtils.isEmpty(url)) {
            // The size is unknown here (-1), so the download is not held back for Wi-Fi.
            WebViewDelegate.startDownload(getApplicationContext(), url, MIME_APK, -1);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

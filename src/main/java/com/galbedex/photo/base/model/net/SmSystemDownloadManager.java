/*
 * Hands a prepared DownloadManager.Request to the system and waits for its DOWNLOAD_COMPLETE
 * broadcast. The receiver is registered before the request is enqueued. It matches broadcasts by
 * the stored download id, then queries that download's status. finish() unregisters the receiver
 * and removes the url from WebViewDelegate before the result is shown, whatever the outcome. The
 * installer is only offered when setMimeType was given the package-archive type before the
 * download ended.
 */
package com.galbedex.photo.base.model.net;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.view.SmToast;

/**
 * A download the web pages start (WebViewDelegate.startDownload) handed to the system's
 * DownloadManager, which shows it in the notification bar. When it ends, WebViewDelegate forgets
 * it (so the same url can be downloaded again); a finished package archive opens the installer, a
 * failed download says so.
 */
public class SmSystemDownloadManager {
    private static final String MIME_APK = "application/vnd.android.package-archive";
    private final Context context;
    private final String url;
    private final DownloadManager.Request request;
    private String mimeType;
    /**
     * -1 until enqueue() returns. The receiver's default of -2 keeps a broadcast without an id
     * from matching it.
     */
    private long downloadId = -1;
    private BroadcastReceiver receiver;

    public SmSystemDownloadManager(Context context, String url, DownloadManager.Request request) {
        // The application context keeps the registered receiver independent of the screen that
        // started the download.
        this.context = context.getApplicationContext();
        this.url = url;
        this.request = request;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void enqueue() {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the service nothing is enqueued, but finish() still releases the url so it can
        // be tried again.
        if (manager == null) {
            finish();
            SmToast.showToast(context, "下载失败");
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) == downloadId) {
                    onDownloadEnd(manager);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 on, a receiver registered at runtime must declare whether it is
        // exported. It is exported here so that the system's DownloadManager broadcast can reach
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        downloadId = manager.enqueue(request);
    }

    private void onDownloadEnd(DownloadManager manager) {
        // Stays "failed" when the query finds no row for the id.
        int status = DownloadManager.STATUS_FAILED;
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        finish();
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            SmToast.showToast(context, "下载失败");
            return;
        }
        if (TextUtils.equals(mimeType, MIME_APK)) {
            // getUriForDownloadedFile gives a content uri. The read-permission flag lets the
            // installer open it, and NEW_TASK is needed to start an activity from the application
            // context.
            Uri uri = manager.getUriForDownloadedFile(downloadId);
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, MIME_APK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(install);
            } catch (ActivityNotFoundException e) {
                SmLogger.e("no installer for " + url);
            }
        }
    }

    private void finish() {
        // Clearing receiver means a second finish() does not unregister it again, since
        // unregistering a receiver that is not registered throws.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        WebViewDelegate.removeDownload(url);
    }
}

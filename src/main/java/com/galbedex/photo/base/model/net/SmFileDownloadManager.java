/*
 * Downloads one url into one file on a background RxAsyncHandler and reports back on the main
 * thread. Build collects the settings and execute() creates the manager and starts it at once, so
 * stop() is the only thing the returned object is for. download() streams the body into a ".part"
 * file and renames it at the end. Progress is posted to the main thread once per step through
 * RxMainThreadScheduler. The background result is a ReturnJson whose code (1 or 0) decides between
 * the listener's onSuccess and onError. stop() may run on another thread while download() runs,
 * which is why call and stopped are volatile.
 */
package com.galbedex.photo.base.model.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.galbedex.photo.lib.net.impl.IRxHandler;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.impl.RxMainThreadScheduler;
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener;
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file over the app's OkHttpClient:
 * {@code new SmFileDownloadManager.Build(context).setUrl(url, filePath).setOnFileDownloadListener(l).execute()}.
 * The file is written next to filePath first and moved there only when complete, so filePath never
 * holds half a file. The listener hears progress (when the server gives the length) and then
 * onSuccess (content: filePath) or onError (code 0, content and tip: the reason), all on the main
 * thread; a given progress dialog is dismissed at the end. With an RxAppCompatActivity or
 * RxFragment as context nothing is delivered after it is destroyed.
 */
public class SmFileDownloadManager {
    private final Build build;
    private IRxHandler handler;
    /**
     * Assigned on the background thread in download() and read from the main thread by stop() and
     * by the progress posts.
     */
    private volatile Call call;
    private volatile boolean stopped;

    private SmFileDownloadManager(Build build) {
        this.build = build;
    }

    /** Stops the download; the listener hears nothing more. */
    public void stop() {
        // Set before anything is cancelled: if stop() runs before download() has made its call,
        // download() sees the flag right after creating the call and cancels it itself.
        stopped = true;
        if (handler != null) {
            handler.dispose();
        }
        if (call != null) {
            call.cancel();
        }
        dismissDialog();
    }

    private void start() {
        handler = new RxAsyncHandler<ReturnJson>(build.context) {
            @Override
            public ReturnJson doSomethingBackground() {
                try {
                    download();
                    ReturnJson json = new ReturnJson();
                    json.setCode(1);
                    json.setContent(build.filePath);
                    return json;
                } catch (IOException e) {
                    return failure(e);
                }
            }

            @Override
            public void onNext(ReturnJson json) {
                // The dialog is dismissed before the listener check, so it also closes when no
                // listener was set.
                dismissDialog();
                if (build.listener == null) {
                    return;
                }
                if (json.getCode() == 1) {
                    build.listener.onSuccess(json);
                } else {
                    build.listener.onError(json);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissDialog();
                if (build.listener != null) {
                    build.listener.onError(failure(t));
                }
            }
        }.execute();
    }

    private static ReturnJson failure(Throwable t) {
        // The same reason text goes into both content and tip. Code 0 is what onNext tells apart
        // from the success code 1.
        String reason = ExceptionUtl.catchTheError(t);
        ReturnJson json = new ReturnJson();
        json.setCode(0);
        json.setContent(reason);
        json.setTip(reason);
        return json;
    }

    private void download() throws IOException {
        // An empty url or path fails like a network error, as a code-0 result, and no request is
        // made.
        if (TextUtils.isEmpty(build.url) || TextUtils.isEmpty(build.filePath)) {
            throw new IOException("No url or file to download to");
        }
        File target = new File(build.filePath);
        File folder = target.getParentFile();
        // getParentFile() is null for a bare name such as "a.jpg", and then no folder is made.
        // mkdirs() fails, for example, when a plain file already holds the folder's name.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // For "/x/a.jpg" the bytes go to "/x/a.jpg.part" until the whole body is in.
        File part = new File(build.filePath + ".part");
        call = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(build.url).get().build());
        // If stop() came before this point, the call is cancelled before it is executed, so
        // execute() throws an IOException instead of downloading.
        if (stopped) {
            call.cancel();
        }
        // Closing the response also closes its body. An IOException from here, including one
        // caused by cancel(), is caught below.
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            // contentLength() is -1 when the server sends no length, and then total > 0 is false
            // and no progress is ever reported.
            final long total = body.contentLength();
            long current = 0;
            long reported = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // For example, with total 1,000,000 the step is 10,000: after reads of 8,192
                    // bytes, the first report comes at 16,384, the next at 32,768, and so on. With
                    // total under 100 the step is 0, so every read reports.
                    current += read;
                    // about every hundredth of the file, and at its end
                    if (total > 0 && (current - reported >= total / 100 || current == total)) {
                        reported = current;
                        progress(current, total);
                    }
                }
            }
        } catch (IOException e) {
            // Deletes the partial file before the error goes on, so a failed or cancelled download
            // leaves no ".part" behind.
            part.delete();
            throw e;
        }
        // A delete that fails on an existing target short-circuits the ||, so the rename is not
        // tried. Otherwise the rename runs only after the old target is gone.
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot write " + build.filePath);
        }
    }

    private void progress(final long current, final long total) {
        final OnSmFileDownloadListener listener = build.listener;
        if (listener == null) {
            return;
        }
        new RxMainThreadScheduler() {
            @Override
            public void onNext(Integer id) {
                // A destroyed Activity cancels the call, which makes the read loop fail and the
                // download end through the error path. progress() is only reached after call has
                // been assigned.
                if (build.context instanceof Activity && ((Activity) build.context).isDestroyed()) {
                    call.cancel();
                    return;
                }
                // After stop() cancels the call, any progress posts still queued are dropped.
                if (call == null || !call.isCanceled()) {
                    listener.onProgress(build.filePath, current, total);
                }
            }
        }.execute();
    }

    /**
     * Can run more than once (from stop() and from the end of the download), because it only
     * dismisses a dialog that is still showing.
     */
    private void dismissDialog() {
        SmNetProgressDialog dialog = build.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Build {
        private final Context context;
        private String url;
        private String filePath;
        private SmNetProgressDialog dialog;
        private OnSmFileDownloadListener listener;

        /**
         * @param context the screen the download belongs to, or null for none
         */
        public Build(@Nullable Context context) {
            // Null is accepted. The instanceof checks in progress() are then false and nothing is
            // cancelled for a destroyed screen.
            this.context = context;
        }

        public Build setUrl(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
            return this;
        }

        /** Dismissed when the download ends. */
        public Build setProgressDialog(@Nullable SmNetProgressDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Build setOnFileDownloadListener(OnSmFileDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public SmFileDownloadManager execute() {
            SmFileDownloadManager manager = new SmFileDownloadManager(this);
            manager.start();
            return manager;
        }
    }
}

/*
 * Sends one local file to the upload server as a multipart POST on an io thread and reports back
 * on the main thread. upload captures the URL, runs send through RxJava and routes the Result it
 * gets to the listener's error or complete. send checks the file, builds the form, runs the call
 * synchronously on the shared OkHttpClient and turns failures into a Result instead of throwing.
 * progressBody streams the file in chunks, asking isCancelled before each one and posting progress
 * to the main thread.
 */
package com.galbedex.photo.lib.net.loader.qiniu;

import android.text.TextUtils;

import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.qiniu.android.collect.Config;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads one file for the app (a head image, the photo a video is made from). The upload goes to
 * the app's upload server, NetLib.UPDATE_FILE_URL + "upload/request", as the upload managers send
 * it: a multipart form with the file under "file", the given params and filestr=android. The
 * server answers the envelope {code, content|data, tip}; with code 1, content (or data) is the key
 * the file is stored under, which complete() hands on. Qiniu's ResponseInfo is kept in the
 * listener's shape, built from the HTTP answer. Every callback runs on the main thread.
 */
public class QiniuUploadManager {
    /**
     * The file part is always sent with this type, whatever the file is.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /**
     * volatile so that double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile QiniuUploadManager instance;

    public interface OnUploadListener {
        void error(Exception e);

        /**
         * @param key      where the server stored the file
         * @param response the server's answer as JSON
         */
        void complete(String key, ResponseInfo info, JSONObject response);

        /**
         * @param percent 0 to 1
         */
        void progress(String key, double percent);

        /**
         * Asked while the file is sent; true stops the upload, which then ends in error().
         */
        boolean isCancelled();
    }

    /**
     * Runs once, on the first getInstance call, so the Config flags are set before any upload
     * starts.
     */
    private QiniuUploadManager() {
        // No upload goes to Qiniu, so its upload statistics (kept in files and sent to Qiniu) stay
        // off.
        Config.isRecord = false;
        Config.isUpload = false;
    }

    public static QiniuUploadManager getInstance() {
        if (instance == null) {
            synchronized (QiniuUploadManager.class) {
                if (instance == null) {
                    instance = new QiniuUploadManager();
                }
            }
        }
        return instance;
    }

    public static String getUploadUrl() {
        return NetLib.UPDATE_FILE_URL + "upload/request";
    }

    /**
     * With a null listener the upload still runs, but its result and progress are dropped.
     */
    public void upload(String path, Map<String, String> params, OnUploadListener listener) {
        // The URL is read once, when upload is called; a later change to NetLib.UPDATE_FILE_URL
        // does not affect an upload already started.
        final String url = getUploadUrl();
        // send catches IOException, JSONException and RuntimeException itself, so those failures
        // arrive here as a Result carrying an error; only anything else it lets through reaches
        // the second lambda.
        Observable.fromCallable(() -> send(url, path, params, listener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (listener == null) {
                        return;
                    }
                    // A Result has either error set or key, info and response set; error is
                    // checked first.
                    if (result.error != null) {
                        listener.error(result.error);
                    } else {
                        listener.complete(result.key, result.info, result.response);
                    }
                }, e -> {
                    if (listener != null) {
                        // Throwables that are not Exceptions are wrapped so that the listener's
                        // signature holds.
                        listener.error(e instanceof Exception ? (Exception) e : new Exception(e));
                    }
                });
    }

    private Result send(String url, String path, Map<String, String> params, OnUploadListener listener) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            // A missing or non-regular file fails before any request is made, and reaches the
            // listener's error().
            return Result.failed(new FileNotFoundException("No file to upload: " + path));
        }
        final long totalSize = file.length();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), progressBody(file, listener));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        // This is added after the caller's params, so a caller's own filestr entry is sent as
        // well, not replaced.
        builder.addFormDataPart("filestr", "android");
        Request request = new Request.Builder().url(url).header("Charset", "UTF-8").post(builder.build()).build();
        long start = System.currentTimeMillis();
        try (Response response = OkHttpUtil.getOkHttpClient().newCall(request).execute()) {
            // The body is read before the status check. try-with-resources closes the response on
            // every path.
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                return Result.failed(new IOException("Upload failed: HTTP " + response.code()));
            }
            // Gson returns null for an empty body, which is handled below. A body that is not JSON
            // throws JsonSyntaxException, which is caught as a RuntimeException.
            ReturnJson json = GsonSingleton.getInstance().fromJson(body, ReturnJson.class);
            if (json == null) {
                return Result.failed(new IOException("Upload failed: empty answer"));
            }
            if (json.getCode() != 1) {
                return Result.failed(new ReturnJsonCodeException(json));
            }
            // An empty content falls back to data: {"code":1,"content":"","data":"a.jpg"} gives
            // the key "a.jpg".
            String key = !TextUtils.isEmpty(json.getContent()) ? json.getContent() : json.getData();
            if (TextUtils.isEmpty(key)) {
                return Result.failed(new ReturnJsonCodeException("Upload failed: no key in the answer"));
            }
            // The body is parsed a second time as an org.json object, which both ResponseInfo and
            // the listener's complete() receive.
            JSONObject jsonObject = new JSONObject(body);
            // ResponseInfo is filled from the HTTP status, the X-Reqid, X-Log and X-Via headers,
            // the request's host, path and port, the elapsed milliseconds and the file size.
            ResponseInfo info = ResponseInfo.create(jsonObject, response.code(), response.header("X-Reqid", ""),
                    response.header("X-Log"), response.header("X-Via"), request.url().host(),
                    request.url().encodedPath(), "", request.url().port(),
                    System.currentTimeMillis() - start, totalSize, null, null, totalSize);
            Result result = new Result();
            result.key = key;
            result.info = info;
            result.response = jsonObject;
            return result;
        } catch (IOException | JSONException | RuntimeException e) {
            return Result.failed(e);
        }
    }

    /**
     * Streams the file instead of loading it whole, so progress follows the bytes actually written
     * to the connection.
     */
    private static RequestBody progressBody(final File file, final OnUploadListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    long read;
                    // Reads at most 8 KiB at a time. A 20480-byte file reports 0.4, 0.8 and then
                    // 1.0.
                    while ((read = source.read(buffer, 8 * 1024)) != -1) {
                        // A cancel is noticed before the next chunk is written. The IOException
                        // comes out of execute() in send and becomes an error Result.
                        if (listener != null && listener.isCancelled()) {
                            throw new IOException("Upload cancelled");
                        }
                        sink.write(buffer, read);
                        sent += read;
                        // The total > 0 check keeps an empty file from dividing by zero; such a
                        // file reports no progress at all.
                        if (listener != null && total > 0) {
                            final double percent = (double) sent / total;
                            // This is posted rather than called directly, because writeTo runs on
                            // OkHttp's calling io thread.
                            AndroidSchedulers.mainThread().scheduleDirect(
                                    () -> listener.progress(file.getName(), percent));
                        }
                    }
                }
            }
        };
    }

    /**
     * Carries send's outcome from the io thread to the main thread.
     */
    private static final class Result {
        String key;
        ResponseInfo info;
        JSONObject response;
        Exception error;

        static Result failed(Exception e) {
            Result result = new Result();
            result.error = e;
            return result;
        }
    }
}

/*
 * Uploads local files and an optional byte array to a server as multipart POST requests, and
 * reports progress through a dialog and caller listeners. The nested Build collects settings into
 * one UploadParams object and starts one of three flows. execute() runs start(), which sends every
 * item in a single request on an RxAsyncHandler. start() runs startUpload(), which sends one
 * request per item through syncUpload inside an Observable and returns per-file success and
 * failure lists. startQiniu() uploads files one after another, each after the first started from
 * the callback of the one before. The flows share UploadParams, the dialog mDialog and the count
 * mTotalSize, and stop() cancels whatever request or subscription the chosen flow left in the
 * fields.
 */
package com.galbedex.photo.lib.net.loader.file.file;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.galbedex.net.R;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.net.NetBackend;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.galbedex.photo.lib.net.entity.FileInfo;
import com.galbedex.photo.lib.net.impl.IRxHandler;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.impl.RxMainThreadScheduler;
import com.galbedex.photo.lib.net.loader.file.OnFileUploadListener;
import com.galbedex.photo.lib.net.loader.qiniu.QiniuUploadManager;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import okio.Buffer;
import okio.Source;
import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * 上传文件管理类<br><br>
 */
public class SmFileUploadManager {
    /**
     * Set only by start(); stop() disposes it.
     */
    private IRxHandler asyncHandler;
    /**
     * Format with three integer slots: percent of the current item, then its 1-based position and
     * the item total; "%%" prints a literal percent sign, so 42, 2, 5 renders 42% followed by
     * (2/5).
     */
    private String dialogMessage = "请稍等%d%%(%d/%d)";
    /**
     * Settings and running byte counters shared by every flow and every request body this manager
     * builds.
     */
    private UploadParams uploadParams;
    /**
     * Progress dialog, replaced whenever a flow starts and dismissed and nulled when a flow
     * completes; while it is null every text update is skipped.
     */
    private SmNetProgressDialog mDialog;
    /**
     * Latest OkHttp call; each request in start() and syncUpload overwrites it, so stop() cancels
     * the one in flight.
     */
    private Call mCall;
    /**
     * FileInfo for the upload startQiniu is currently waiting on; its callbacks mark it, then
     * replace it with the next file from prepareQiniu.
     */
    private FileInfo tempFile;
    /**
     * Subscription handle kept from startUpload's onSubscribe so stop() can dispose the per-file
     * loop.
     */
    private Disposable mDisposable;
    /**
     * Number of items to send, one per file path plus one for the byte array; it starts at zero in
     * each new manager and is added to by start() or startUpload().
     */
    private int mTotalSize;

    /**
     * Request body for one FileInfo in the per-file flow: it streams the file or, without one, the
     * byte array, and when a listener is given it updates the FileInfo and pushes it to the
     * emitter as chunks are written.
     */
    private RequestBody createProgressRequest2Body(final MediaType contentType, final FileInfo file,
                                                   ObservableEmitter<FileInfo> emitter, OnFile2UploadListener file2UploadListener){
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Taken from getFileLong, which startUpload sets before syncUpload is called, so
                // the declared length matches the bytes written.
                return file.getFileLong();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source;
                // A file wins over data when both are set; with neither, the write fails with an
                // IOException that leaves execute() and is turned into a code-0 result by
                // syncUpload's catch.
                if (file.getFile() != null){
                    source = Okio.source(file.getFile());//创建输入流

                }else if (file.getData() != null){
                    source = Okio.source(new ByteArrayInputStream(file.getData()));//创建输入流
                }else {
                    throw new IOException("File upload empty source!");
                }
                try {
                    Buffer buffer = new Buffer();

                    long totalRead = 0;
                    long currentSize = 0;
                    long readSize;
                    // Copies in 2048-byte chunks; each chunk is written to the sink and added both
                    // to this item's count and to the shared totalCurrent.
                    while((readSize = source.read(buffer, 1024 * 2)) != -1) {
                        sink.write(buffer, readSize);
                        totalRead += readSize;
                        uploadParams.totalCurrent = uploadParams.totalCurrent + readSize;

                        // The listener argument only switches reporting on; progress itself
                        // travels as the FileInfo through emitter.onNext to the subscriber in
                        // startUpload, which calls OnFile2UploadListener.onProgress.
                        if (file2UploadListener != null){
                            file.setCurrentLong(totalRead);
                            file.setState(1);
                            file.setMessage("uploading");
                            // Emission depends on the gap between totalRead and currentSize; for
                            // the first 2048-byte chunk the gap is 2048 - 0, which passes the 2000
                            // limit and emits.
                            if (Math.abs(totalRead - currentSize) > 2000){
                                emitter.onNext(file);
                            }
                        }
                        currentSize = readSize;
                    }
                } finally {
                    // Closed even when writing fails, so the file handle is released before the
                    // exception leaves writeTo.
                    source.close();
                }
            }
        };
    }

    /**
     * Joins the network paths of the files with "#" between them, e.g. paths a, b, c give "a#b#c";
     * an empty list gives an empty string and a single file gives its path alone.
     */
    public static String handleResult(List<FileInfo> files) {
        String netPath = "";
        for (int i = 0; i < files.size(); i++) {
            netPath = netPath + files.get(i).getNetPath();
            if (i != files.size() - 1) {
                netPath = netPath + "#";
            }
        }
        return netPath;
    }

    /**
     * Builds the FileInfo for the path at index and starts its upload at once through
     * OkHttpUtil.uploadQiniuFile with the shared params; the caller stores the result in tempFile
     * for the listener callbacks to fill in. A missing file reads as length 0.
     */
    private FileInfo prepareQiniu(int index, QiniuUploadManager.OnUploadListener listener){
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFile(new File(uploadParams.files.get(index)));
        fileInfo.setState(0);
        fileInfo.setMessage("prepare upload");
        fileInfo.setFileLong(fileInfo.getFile().length());
        OkHttpUtil.uploadQiniuFile(fileInfo.getFile().getPath(), uploadParams.params, listener);
        return fileInfo;
    }

    /**
     * Single-request flow used by Build.execute(): every existing file and the named byte array
     * become parts of one multipart POST built and sent in doSomethingBackground, and the parsed
     * ReturnJson goes to OnFileUploadListener as success when its code is 1 and as error
     * otherwise.
     */
    private void start() {
        if (uploadParams.data != null) {
            mTotalSize += 1;
        }
        if (uploadParams.files != null) {
            mTotalSize += uploadParams.files.size();
        }
        asyncHandler = new RxAsyncHandler<ReturnJson>() {
            @Override
            public void onStart() {
                if (uploadParams.mShowDialog) {
                    // Any dialog left from an earlier run is dismissed before a new one is opened.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    // Only an Activity context gets a dialog; isDestroyed exists from API 17
                    // (JELLY_BEAN_MR1) on, so older devices rely on isFinishing alone.
                    if (uploadParams.mContext instanceof Activity) {
                        Activity act = (Activity) uploadParams.mContext;
                        if (!act.isFinishing() && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 || !act.isDestroyed())) {
                            mDialog = new SmNetProgressDialog.Builder(uploadParams.mContext)
                                    .setMessage(String.format(Locale.CHINESE, dialogMessage, 0, 0, mTotalSize)).show();
                        }
                    }
                }
            }

            @Override
            public ReturnJson doSomethingBackground() {

                // With no files and no data nothing is sent; the code-0 result reaches the
                // listener as an error with the tip "empty".
                if (mTotalSize == 0) {
                    ReturnJson returnJson = new ReturnJson();
                    returnJson.setCode(0);
                    returnJson.setTip("empty");
                    return returnJson;
                }
                String URL;
                // A null url falls back to the backend upload address from NetBackend.url.
                if (uploadParams.url == null) {
                    URL = NetBackend.url("https://files.example/upload/request");
                } else {
                    URL = uploadParams.url;
                }

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                // Wraps the caller's OnFileUploadListener so progress also drives the dialog text;
                // position is the 1-based item being sent and moves on once an item reports all
                // its bytes.
                OnFileUploadListener listener = new OnFileUploadListener() {

                    private int position = 1;
                    @Override
                    public void onProgress(String fileName, long currentBytes, long contentLength, long totalCurrent, long totalSize) {

                        if (mDialog != null){
                            // Percent of the current item, e.g. 50 of 200 bytes gives 25, shown
                            // with the item position out of mTotalSize.
                            int percent = (int) ((currentBytes * 100) / contentLength) ;
                            mDialog.setText(String.format(Locale.CHINESE, dialogMessage, percent, position, mTotalSize));
                            if (currentBytes == contentLength) {
                                position++;
                            }
                        }

                        if (uploadParams.listener != null){
                            uploadParams.listener.onProgress(fileName, currentBytes, contentLength, totalCurrent, totalSize);
                        }
                    }

                    @Override
                    public void onStart(SmFileUploadManager manager) {

                        if (uploadParams.listener != null) {
                            uploadParams.listener.onStart(manager);
                        }
                    }

                    @Override
                    public void onSuccess(ReturnJson returnJson) {
                        if (uploadParams.listener != null) {
                            uploadParams.listener.onSuccess(returnJson);
                        }
                    }

                    @Override
                    public void onError(ReturnJson returnJson) {
                        if (uploadParams.listener != null) {
                            uploadParams.listener.onError(returnJson);
                        }
                    }
                };

                if (uploadParams.files != null){
                    int size = uploadParams.files.size();
                    for (int i = 0; i < size; i++) {
                        File file = new File(uploadParams.files.get(i));
                        // Paths that are missing or are directories get no part; each kept file
                        // adds its length to totalSize, which progress callbacks report next to
                        // totalCurrent.
                        if (file.exists() && file.isFile()){
                            uploadParams.totalSize = uploadParams.totalSize + file.length();
                            RequestBody requestBody = createProgressRequestBody(MediaType.parse("application/octet-stream"), file, listener) ;
                            builder.addFormDataPart("file", file.getName(), requestBody);

                        }
                    }
                }

                // The byte array is sent only with a non-empty file name, under the same "file"
                // form field as the files.
                if (uploadParams.data != null && !TextUtils.isEmpty(uploadParams.fileName)){
                    RequestBody requestBody = createProgressRequestBody(MediaType.parse("application/octet-stream"), uploadParams.data,
                            uploadParams.fileName, listener) ;
                    builder.addFormDataPart("file", uploadParams.fileName, requestBody);
                }

                // Extra form fields from params follow the file parts; entries with null values
                // are left out.
                if (uploadParams.params != null) {
                    for (String key : uploadParams.params.keySet()) {
                        String data = uploadParams.params.get(key);
                        if (data != null) {
                            builder.addFormDataPart(key, data);
                        }
                    }
                }

                // A fixed "filestr" field with the value "android" ends every request, here and in
                // syncUpload.
                builder.addFormDataPart("filestr", "android");
                MultipartBody requestBody = builder.build();

                Request request = new Request.Builder().url(URL).tag(URL).header("Charset", "UTF-8").post(requestBody).build();
                Response response;
                String returnMsg = "";
                try {

                    // Caller onStart fires just before the request is sent, after the body has
                    // been assembled.
                    listener.onStart(SmFileUploadManager.this);

                    // Kept in mCall so stop() can cancel it while execute() blocks.
                    mCall = uploadParams.okHttpClient.newCall(request);
                    response = mCall.execute();
                    // The whole body is read as text and the response closed before parsing; a
                    // body that Gson maps to null becomes an IOException so it takes the same
                    // code-0 path as a network failure.
                    returnMsg = response.body().string();
                    response.close();
                    ReturnJson back = GsonSingleton.getInstance().fromJson(returnMsg, ReturnJson.class);
                    if (back == null) {
                        throw new IOException("upload failed");
                    } else {
                        return back;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Failures are not thrown onward: they return a ReturnJson with code 0 and a
                    // tip from ExceptionUtl, which onNext then reports as an error.
                    ReturnJson returnJson = new ReturnJson();
                    returnJson.setCode(0);
                    returnJson.setTip(ExceptionUtl.catchTheError(e));
                    return returnJson;
                }
            }

            @Override
            public void onNext(ReturnJson data) {
                if (uploadParams.listener != null) {
                    // Code 1 is the only value treated as success.
                    if (data.getCode() == 1) {
                        uploadParams.listener.onSuccess(data);
                    } else {
                        uploadParams.listener.onError(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions raised through the handler, rather than returned as code 0, reach the
                // listener as a code-0 ReturnJson built from the exception.
                super.onError(e);
                ReturnJson returnJson = new ReturnJson();
                returnJson.setCode(0);
                returnJson.setTip(ExceptionUtl.catchTheError(e));
                if (uploadParams.listener != null) {
                    uploadParams.listener.onError(returnJson);
                }
            }

            @Override
            public void onComplete() {
                // Dismisses the dialog and drops the context reference once the run ends.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                uploadParams.mContext = null;
            }
        }.execute();


    }

    /**
     * Sequential flow used by Build.startQiniu(): prepareQiniu starts file 0, and each complete or
     * error callback records tempFile, bumps currentIndex and either starts the next file or,
     * after the last, closes the dialog and reports to OnFile2UploadListener. Only paths in files
     * are uploaded; data is not used here.
     */
    private void startQiniu(){

        if (uploadParams.mShowDialog) {

            // The first text uses mTotalSize, which this flow leaves at 0, so it reads 0% (0/0)
            // until progress() replaces it with a count against files.size().
            mDialog = new SmNetProgressDialog.Builder(uploadParams.mContext)
                    .setMessage(String.format(Locale.CHINESE, dialogMessage, 0, 0, mTotalSize)).show();
        }

        // Collects the uploaded keys joined by "#".
        final StringBuffer sb = new StringBuffer();

        QiniuUploadManager.OnUploadListener listener = new QiniuUploadManager.OnUploadListener() {

            // 1-based number of the file in progress; once bumped, currentIndex - 1 is the 0-based
            // index of the next file. With two files: after the first result it is 2 and index 1
            // starts; after the second it is 3, 2 is not below 2, and the batch finishes.
            int currentIndex = 1;

            String addMessage = "";
            List<FileInfo> successFiles = new ArrayList<>();
            List<FileInfo> failFiles = new ArrayList<>();

            @Override
            public void error(Exception e) {
                // A failure adds a numbered line to the shared message text, so later progress
                // text keeps a record of which files failed.
                addMessage = addMessage + "\n" + currentIndex + ".上传失败×";
                currentIndex++;
                if (mDialog != null) {
                    mDialog.setText(addMessage);
                }
                // State 101 marks a failed item, the same code startUpload uses.
                tempFile.setState(101);
                tempFile.setMessage("上传失败");
                failFiles.add(tempFile);
                if (currentIndex-1 < uploadParams.files.size()){
                    tempFile = prepareQiniu(currentIndex - 1, this);
                }else if (currentIndex >= uploadParams.files.size()){
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    if (uploadParams.file2UploadListener != null) {
                        // The batch counts as an error only when no file succeeded; otherwise the
                        // caller gets both lists through onSuccess.
                        if (successFiles.isEmpty()){
                            uploadParams.file2UploadListener.onError(new ReturnJsonCodeException("Upload failed"));
                        }else {
                            uploadParams.file2UploadListener.onSuccess(successFiles, failFiles);
                        }

                    }
                }
            }

            @Override
            public void complete(String key, ResponseInfo info, JSONObject json) {
                // currentIndex is 1 only while the first file is pending, so every key after that
                // is preceded by "#".
                if (currentIndex != 1) {
                    sb.append("#");
                }
                sb.append(key);
                tempFile.setNetPath(key);
                successFiles.add(tempFile);
                currentIndex++;
                if (currentIndex-1 < uploadParams.files.size()){
                    tempFile = prepareQiniu(currentIndex - 1, this);
                }else if (currentIndex >= uploadParams.files.size()){
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                    if (uploadParams.file2UploadListener != null){
                        uploadParams.file2UploadListener.onSuccess(successFiles, failFiles);
                    }
                }

            }

            @Override
            public boolean isCancelled() {
                // The transfer counts as cancelled once a shown dialog has been closed; while
                // there is no dialog it reports false.
                if (mDialog == null) {
                    return false;
                }
                return !mDialog.isShowing();
            }

            @Override
            public void progress(String key, double fraction) {
                if (mDialog != null){
                    // fraction runs from 0 to 1, so 0.42 shows 42. Reaching 100 appends one
                    // success line, which stays in the text for the rest of the batch.
                    int percent = (int) (fraction*100);

                    if (percent == 100){
                        // The success line comes from the string resource, filled with the 1-based
                        // file number.
                        addMessage = addMessage + "\n" + uploadParams.mContext.getString(R.string.message_upload_seccuss_format, currentIndex + "");
                    }

                    // Message history comes first, then the current progress line counted against
                    // files.size().
                    mDialog.setText(String.format(Locale.CHINESE,
                            addMessage + "\n" + dialogMessage,
                            percent, currentIndex, uploadParams.files.size()));
                }
            }
        };
        // With an empty path list no upload starts and the caller gets onError at once.
        if(uploadParams.files.isEmpty()){
            if (null != mDialog) {
                mDialog.dismiss();
            }
            if (uploadParams.file2UploadListener != null) {
                uploadParams.file2UploadListener.onError(new ReturnJsonCodeException("Empty files"));
            }
        }else {
            tempFile = prepareQiniu(0, listener);
        }
    }

    /**
     * Per-file flow used by Build.start(): each item gets its own FileInfo and request, sent one
     * after another inside an Observable, and the caller gets progress per FileInfo and, at the
     * end, separate lists of succeeded and failed items.
     */
    private void startUpload() {
        if (uploadParams.data != null) {
            mTotalSize += 1;
        }
        if (uploadParams.files != null) {
            mTotalSize += uploadParams.files.size();
        }

        // Null for a non-Activity context; it decides whether a dialog is shown and is passed to
        // rxTransformer.
        final Activity act = (uploadParams.mContext instanceof Activity) ? (Activity)uploadParams.mContext:null;

        // Nothing to send: the error is reported at once and no dialog or subscription is created.
        if (mTotalSize == 0){
            if (uploadParams.file2UploadListener != null) {
                uploadParams.file2UploadListener.onError(new ReturnJsonCodeException("上传的文件列表空"));
            }
            return;
        }

        // Filled before subscription and read from the Observable body, the progress handler and
        // onComplete; the success and failure lists grow as each item finishes.
        final List<FileInfo> fileInfos = new ArrayList<>();
        final List<FileInfo> uploadSuccess = new ArrayList<>();
        final List<FileInfo> uploadFailed = new ArrayList<>();

        OnFile2UploadListener listener = new OnFile2UploadListener() {
            @Override
            public void onStart(SmFileUploadManager manager) {
                if (uploadParams.file2UploadListener != null){
                    uploadParams.file2UploadListener.onStart(manager);
                }
            }
            @Override
            public void onProgress(FileInfo fileInfo) {

                if (mDialog != null){
                    // 1-based place of the FileInfo in fileInfos; an object not in the list gives
                    // 0 and is skipped, as is an item of unknown length. For example 1024 of 4096
                    // bytes for the second item shows 25 with position 2.
                    int position = fileInfos.indexOf(fileInfo) + 1;
                    if (position >= 1 && fileInfo.getFileLong() > 0) {
                        int percent = (int) ((fileInfo.getCurrentLong() * 100) / fileInfo.getFileLong()) ;
                        mDialog.setText(String.format(Locale.CHINESE, dialogMessage, percent, position, mTotalSize));

                    }
                }

                if (uploadParams.file2UploadListener != null){
                    uploadParams.file2UploadListener.onProgress(fileInfo);
                }
            }
            @Override
            public void onSuccess(List<FileInfo> successFiles, List<FileInfo> errorFiles) {
                if (uploadParams.file2UploadListener != null) {
                    uploadParams.file2UploadListener.onSuccess(successFiles, errorFiles);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (uploadParams.file2UploadListener != null) {
                    uploadParams.file2UploadListener.onError(e);
                }
            }
        };


        // Files are queued first and the byte array last, so the array always takes the last
        // position; currentLong -1 marks an item not yet sent.
        if ( uploadParams.files != null){
            for (int i = 0; i < uploadParams.files.size(); i++){
                FileInfo fileInfo = new FileInfo();
                File file = new File(uploadParams.files.get(i));
                fileInfo.setFile(file);
                fileInfo.setFileName(file.getName());
                fileInfo.setCurrentLong(-1);
                fileInfo.setState(0);
                fileInfo.setMessage("准备上传");
                fileInfos.add(fileInfo);
            }
        }

        if (uploadParams.data != null){
            // Unlike start(), the byte array is queued even without a file name, in which case its
            // name is null.
            FileInfo fileInfo = new FileInfo();
            fileInfo.setData(uploadParams.data);
            fileInfo.setFileName(uploadParams.fileName);
            fileInfo.setCurrentLong(-1);
            fileInfo.setState(0);
            fileInfo.setMessage("准备上传");
            fileInfo.setFileLong(uploadParams.data.length);
            fileInfos.add(fileInfo);
        }

        Observable.create(new ObservableOnSubscribe<FileInfo>() {
            @Override
            public void subscribe(ObservableEmitter<FileInfo> emitter) throws Exception {
                // Items are sent strictly in order, each blocking until its response is parsed; a
                // failed item does not stop the loop.
                for (FileInfo fileInfo : fileInfos) {
                    File file = fileInfo.getFile();
                    if (file != null) {
                        if (file.exists() && file.isFile()) {
                            // Length is read right before sending so the request body's
                            // contentLength matches the file as it is now.
                            fileInfo.setFileLong(file.length());
                            ReturnJson returnJson = syncUpload(emitter, fileInfo);
                            if (returnJson != null && returnJson.getCode() == 1) {
                                // On code 1 the server's tip is stored as the file's network path,
                                // and the item is emitted once more so the subscriber sees its
                                // final state.
                                fileInfo.setNetPath(returnJson.getTip());
                                uploadSuccess.add(fileInfo);
                                emitter.onNext(fileInfo);
                                continue;
                            }
                        }
                        // Both a missing path and an upload without code 1 end here with state
                        // 101.
                        fileInfo.setState(101);
                        fileInfo.setMessage("file is not exists");
                        uploadFailed.add(fileInfo);
                    } else {
                        // No File means this is the byte-array item, so its length comes from
                        // uploadParams.data.
                        fileInfo.setFileLong(uploadParams.data.length);
                        ReturnJson returnJson = syncUpload(emitter, fileInfo);
                        if (returnJson != null && returnJson.getCode() == 1) {
                            uploadSuccess.add(fileInfo);
                            emitter.onNext(fileInfo);
                            continue;
                        }

                        // State 102 marks a failed byte-array upload; on success this item keeps
                        // no network path.
                        fileInfo.setState(102);
                        fileInfo.setMessage("file error");
                        uploadFailed.add(fileInfo);
                    }
                }

                // Completion comes only after every item is tried, so onComplete sees the final
                // lists.
                emitter.onComplete();
            }


        }).compose(RetrofitManager. <FileInfo> rxTransformer(act)).subscribe(new Observer<FileInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored first so stop() can dispose the loop even before the dialog appears.
                mDisposable = d;
                if (uploadParams.mShowDialog) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    if (act != null) {
                        // Same check as in start(): no dialog when the Activity is finishing or,
                        // on API 17 and later, destroyed.
                        if (act.isFinishing() || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && act.isDestroyed())) {
                        } else {
                            mDialog = new SmNetProgressDialog.Builder(act)
                                    .setMessage(String.format(Locale.CHINESE, dialogMessage, 0, 1, mTotalSize)).show();
                        }
                    }
                }
                // Caller onStart fires on subscription, after the dialog is opened.
                listener.onStart(SmFileUploadManager.this);
            }

            @Override
            public void onNext(FileInfo fileInfo) {
                // Every emission, whether a mid-write update from createProgressRequest2Body or
                // the success push from the loop, lands here.
                listener.onProgress(fileInfo);
            }

            @Override
            public void onError(Throwable e) {
                // An exception out of the loop ends the stream, so onComplete and its result lists
                // are not delivered.
                listener.onError(e);
            }

            @Override
            public void onComplete(){
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                uploadParams.mContext = null;
                // Result lists are handed over after the dialog is closed and the context cleared.
                listener.onSuccess(uploadSuccess, uploadFailed);
            }
        });
    }

    /**
     * Sends one FileInfo as a multipart POST to the configured or default url and returns the
     * parsed ReturnJson, which can be null when Gson maps the body to null; the caller treats that
     * as a failure. Any exception becomes a code-0 ReturnJson instead of propagating.
     */
    private ReturnJson syncUpload(ObservableEmitter<FileInfo> emitter, FileInfo file) {
        String URL;
        if (uploadParams.url == null) {
            URL = NetBackend.url("https://files.example/upload/request");
        } else {
            URL = uploadParams.url;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The emitter and file2UploadListener are passed in so this body can publish progress
        // while OkHttp writes it.
        RequestBody requestBody = createProgressRequest2Body(MediaType.parse("application/octet-stream"), file,
                emitter, uploadParams.file2UploadListener) ;
        builder.addFormDataPart("file", file.getFileName(), requestBody);

        if (uploadParams.params != null) {
            for (String key : uploadParams.params.keySet()) {
                String data = uploadParams.params.get(key);
                if (data != null) {
                    builder.addFormDataPart(key, data);
                }
            }
        }
        builder.addFormDataPart("filestr", "android");
        MultipartBody multipartBody = builder.build();

        Request request = new Request.Builder().url(URL).tag(URL).header("Charset", "UTF-8").post(multipartBody).build();
        Response response;
        String returnMsg = "";
        try {


            // Overwrites mCall so stop() can cancel this request mid-upload.
            mCall = uploadParams.okHttpClient.newCall(request);
            response = mCall.execute();
            returnMsg = response.body().string();
            response.close();
            return GsonSingleton.getInstance().fromJson(returnMsg, ReturnJson.class);
        } catch (Exception e) {
            e.printStackTrace();
            ReturnJson returnJson = new ReturnJson();
            returnJson.setCode(0);
            returnJson.setTip(ExceptionUtl.catchTheError(e));
            return returnJson;
        }

    }

    /**
     * 包装完成的上传请求
     */
    public RequestBody createProgressRequestBody(final MediaType contentType, final File file, final OnFileUploadListener callBack) {

        // Streams the file and, for each chunk, schedules the progress callback through a new
        // RxMainThreadScheduler instead of calling it directly.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Read on each call; contentLength() is also passed to the progress callback as
                // the item total.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);//创建输入流
                    Buffer buffer = new Buffer();
                    long totalRead = 0;

                    long readSize;
                    while((readSize = source.read(buffer, 1024 * 2)) != -1) {
                        sink.write(buffer, readSize);
                        totalRead += readSize;
                        uploadParams.totalCurrent = uploadParams.totalCurrent + readSize;

                        if (callBack != null){
                            // The running count is copied to a final local because the callback
                            // runs later while totalRead keeps changing; totalCurrent and
                            // totalSize are read when the callback runs, not when the chunk was
                            // written.
                            final long uploaded = totalRead;
                            new RxMainThreadScheduler() {

                                @Override
                                public void onNext(Integer id) {
                                    callBack.onProgress(file.getName(), uploaded, contentLength(), uploadParams.totalCurrent, uploadParams.totalSize);
                                }}.execute();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Non-IO exceptions are wrapped so writeTo still throws only IOException,
                    // after the stack trace is printed.
                    throw e instanceof IOException ? (IOException) e : new IOException(e);
                } finally {
                    if (source != null) {
                        source.close();
                    }
                }
            }
        };
    }

    /**
     * Cancels what the active flow holds: the background handler from start(), the in-flight call
     * from start() or syncUpload, and the subscription from startUpload. Each field is nulled, so
     * repeat calls do nothing; the dialog is left as it is.
     */
    public void stop(){
        if (asyncHandler != null) {
            asyncHandler.dispose();
            asyncHandler = null;

        }

        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }

        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Private so managers come only from Build; a missing client is filled into the shared params
     * with OkHttpUtil's default.
     */
    private SmFileUploadManager(UploadParams uploadParams){
        this.uploadParams = uploadParams;
        if (uploadParams.okHttpClient == null) {
            uploadParams.okHttpClient = OkHttpUtil.getOkHttpClient();
        }
    }

    /**
     * Builder whose setters write straight into one UploadParams; each terminal method creates a
     * new manager on that same object, so reusing a Build shares settings and the byte counters
     * between runs.
     */
    public static class Build{

        UploadParams uploadParams;

        public Build() {
            uploadParams = new UploadParams();
        }

        /**
         * The context is used for the dialog and, in startQiniu, for the success string resource.
         */
        public Build(Context context) {
            uploadParams = new UploadParams();
            uploadParams.mContext = context;
        }

        public Build setFiles(List<String> files) {
            uploadParams.files = files;
            return this;
        }

        public Build setData(byte[] data) {
            uploadParams.data = data;
            return this;
        }

        public Build setUrl(String url) {
            uploadParams.url = url;
            return this;
        }

        public Build setParams(Map<String, String> params) {
            uploadParams.params = params;
            return this;
        }

        public Build setFileName(String fileName) {
            uploadParams.fileName = fileName;
            return this;
        }

        public Build showLoading(boolean showLoading){
            uploadParams.mShowDialog = showLoading;
            return this;
        }

        public Build setOkHttpClient(OkHttpClient okHttpClient){
            uploadParams.okHttpClient = okHttpClient;
            return this;
        }

        public Build setOnFileUploadListener(OnFileUploadListener listener) {
            uploadParams.listener = listener;
            return this;
        }

        public Build setOnFile2UploadListener(OnFile2UploadListener file2UploadListener) {
            uploadParams.file2UploadListener = file2UploadListener;
            return this;
        }

        /**
         * start upload files
         * @return SmFileUploadManager
         */
        public SmFileUploadManager execute() {
            // execute() runs the single-request flow start(), while Build.start() below runs the
            // per-file flow startUpload().
            SmFileUploadManager manager = new SmFileUploadManager(uploadParams);
            manager.start();
            return manager;
        }

        /**
         * start new 文件上传
         * @return SmFileUploadManager
         */
        public SmFileUploadManager start() {
            SmFileUploadManager manager = new SmFileUploadManager(uploadParams);
            // Runs the per-file flow that reports results through OnFile2UploadListener.
            manager.startUpload();
            return manager;
        }

        public SmFileUploadManager startQiniu() {
            SmFileUploadManager manager = new SmFileUploadManager(uploadParams);
            // Runs the sequential startQiniu flow, which reads the files list and needs it to be
            // set.
            manager.startQiniu();
            return manager;
        }
    }

    /**
     * Same streaming as the File version, reading from the byte array; fileName is only the name
     * passed to onProgress.
     */
    public RequestBody createProgressRequestBody(final MediaType contentType, final byte[] data, final String fileName,
                                                 final OnFileUploadListener callBack) {

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return data.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    // Each writeTo call opens a fresh stream over the same array, so a repeated
                    // write sends the data from the start.
                    Source source = Okio.source(new ByteArrayInputStream(data));//创建输入流
                    Buffer buffer = new Buffer();
                    long totalRead = 0;

                    long readSize;
                    while((readSize = source.read(buffer, 1024 * 2)) != -1) {
                        sink.write(buffer, readSize);
                        totalRead += readSize;
                        uploadParams.totalCurrent = uploadParams.totalCurrent + readSize;

                        if (callBack != null){
                            final long uploaded = totalRead;
                            new RxMainThreadScheduler() {

                                @Override
                                public void onNext(Integer id) {
                                    callBack.onProgress(fileName, uploaded, contentLength(), uploadParams.totalCurrent, uploadParams.totalSize);
                                }}.execute();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    throw e instanceof IOException ? (IOException) e : new IOException(e);
                }
            }
        };
    }

    /**
     * Settings filled by Build plus two running counters: totalSize, the sum of file lengths added
     * in start(), and totalCurrent, the bytes written by every request body; neither is reset
     * between runs.
     */
    private static class UploadParams{
        List<String> files;
        public byte[] data ;
        String url;
        Map<String, String> params;
        public String fileName;

        /**
         * Cleared to null when start() or startUpload() completes.
         */
        @Nullable
        Context mContext;

        boolean mShowDialog;

        long totalSize = 0;
        long totalCurrent = 0;
        /**
         * Used by the single-request flow start().
         */
        OnFileUploadListener listener;

        /**
         * Filled by the constructor with OkHttpUtil's client when not set.
         */
        OkHttpClient okHttpClient;

        /**
         * Used by startUpload() and startQiniu().
         */
        OnFile2UploadListener file2UploadListener;

    }
}

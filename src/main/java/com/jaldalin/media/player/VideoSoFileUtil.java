/*
 * Downloads, checks and loads native player libraries on demand for three library kinds, each kept
 * in its own folder under the app root path. A request queues its callback by type. If no load for
 * that type is running, it checks the in-memory loaded flags, then the local zip and its saved
 * MD5, and otherwise asks the server for a download entry. It then downloads the zip, asking first
 * when not on Wi-Fi, writes the MD5 to a text file, unzips the zip and loads the .so files with
 * System.load. The static maps isSoLoadingMap and callbacks and the loaded flags are the shared
 * state; each finishing branch notifies that type's queued callbacks, clears them and resets its
 * loading flag.
 */
package com.jaldalin.media.player;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.galbedex.photo.base.model.net.HttpManager;
import com.galbedex.photo.base.model.net.SmFileDownloadManager;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.views.widget.dialog.SmDefaultDialog;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.FileUtil;
import com.galbedex.photo.lib.common.util.MD5Util;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.SmLibraryPathJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.net.error.SmError;
import com.galbedex.photo.lib.net.error.SmErrorException;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * 用于获取播放器的so文件
 */

public class VideoSoFileUtil {
    /**
     * Name of the text file in the library folder that holds the expected MD5 of the zip.
     * prepareInitLibrary writes it after a download and initLibrary reads it back to check the
     * zip.
     */
    private static final String SO_MD5_NAME = "md5.text";
    /**
     * The zip name is picked with AppUtil.is64BitAppRuntime, and checkAndLoadVideoPlayLibrary,
     * download and initLibrary all make the same choice, so they always refer to the same file.
     */
    private static final String VIDEO_SO = "video_so.zip";
    private static final String VIDEO_SO_64 = "video_so_64.zip";
    /**
     * Sent to the server in loadLibrary together with the ABI string to choose which library
     * package to return.
     */
    public static String VIDEO_SO_VERSION = "2.0";
    /**
     * True while a load for the type is running; requests that arrive meanwhile only add their
     * callback to the queue and return.
     */
    private static Map<LibraryType, Boolean> isSoLoadingMap = new ArrayMap<>();
    /**
     * Callbacks waiting for each type. Lists are cleared after they are notified, so each
     * registration is answered once.
     */
    private static Map<LibraryType, List<LoadLibraryCallback>> callbacks = new ArrayMap<>();
    /**
     * Set after a PLAY or a PLAYHTTP load, and checkHasLoad reads it for both types, so loading
     * one type makes the other count as loaded too.
     */
    private static boolean isVideoPlayLibraryLoaded;
    /**
     * Set only after a SHORT_VIDEO load succeeds in initLibrary.
     */
    private static boolean isShortVideoLibraryLoaded;
    private static boolean isLivePlayLibraryLoaded;
    private static boolean isLiveRecodeLibraryLoaded;

    /**
     * 检测并加载对应类型的SO
     *
     * @param activity
     * @param type
     * @param callback
     */
    public static void checkAndLoadVideoPlayLibrary(final Activity activity, LibraryType type, LoadLibraryCallback callback) {
        // The callback is queued before the in-progress check, so a second caller that arrives
        // during a load is still notified when the first load finishes.
        List<LoadLibraryCallback> list = callbacks.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(callback);
        callbacks.put(type, list);
        // A null value means this type has never been requested and is treated as not loading.
        Boolean isLoading = isSoLoadingMap.get(type);
        if (isLoading != null && isLoading) {
            return;
        }
        // The flag is set before checkHasLoad runs; if checkHasLoad returns true it resets the
        // flag itself, and otherwise the flag stays set until a finishing branch clears it.
        isSoLoadingMap.put(type, true);
        //先判断是否需要重新加载SO
        if (checkHasLoad(type)) {
            // checkHasLoad has already called onSuccess on every queued callback for this type.
            return;
        }
        //根据目录判断 so文件是否存在
        String libPath = getLibPath(activity, type);
        // getLibPath returns an empty path only for a type outside its three branches.
        if (TextUtils.isEmpty(libPath)) {
            SmError smError = SmError.ERROR_CUSTOM.copy();
            smError.msgRes = com.galbedex.photo.base.R.string.video_error_load_so_fail_path;
            callback.onError(new SmErrorException(smError));
            // Only the callback of this call is removed here, together with the loading flag
            // reset.
            list.remove(callback);
            isSoLoadingMap.put(type, false);
            return;
        } else {
            // The folder or the zip inside it is missing, so the zip is fetched from the server.
            // If both exist, initLibrary is tried with fromDownloadTemple false, and it can still
            // fall back to a download when the MD5 check or the load fails.
            File file = new File(libPath);
            if (!file.exists()) {
                loadLibrary(activity, libPath, type);
            } else {
                File parentFile = new File(libPath, AppUtil.is64BitAppRuntime(activity) ? VIDEO_SO_64 : VIDEO_SO);
                if (!parentFile.exists()) {
                    loadLibrary(activity, libPath, type);
                } else {
                    initLibrary(activity, libPath, type, false);
                }
            }
        }
    }

    /**
     * 判断是否已经加载过
     *
     * @return 已加载返回true
     */
    private static boolean checkHasLoad(LibraryType type) {
        // Returns true and answers the queued callbacks with success when the flag for the type is
        // set. Otherwise it returns false without touching the loading flag, so the caller goes on
        // with the disk and network path.
        List<LoadLibraryCallback> list = callbacks.get(type);
        if (type == LibraryType.PLAY && isVideoPlayLibraryLoaded) {
            if (list != null && !list.isEmpty()) {
                for (LoadLibraryCallback callback : list) {
                    callback.onSuccess();
                }
                list.clear();
            }
            isSoLoadingMap.put(type, false);
            return true;
        } else if (type == LibraryType.PLAYHTTP && isVideoPlayLibraryLoaded) {
            if (list != null && !list.isEmpty()) {
                for (LoadLibraryCallback callback : list) {
                    callback.onSuccess();
                }
                list.clear();
            }
            isSoLoadingMap.put(type, false);
            return true;
        } else if (type == LibraryType.SHORT_VIDEO && isShortVideoLibraryLoaded) {
            if (list != null && !list.isEmpty()) {
                for (LoadLibraryCallback callback : list) {
                    callback.onSuccess();
                }
                list.clear();
            }
            isSoLoadingMap.put(type, false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下载so压缩包
     */
    private static void download(final Activity activity, @NotNull final SmLibraryPathJson json, final String path, final LibraryType type) {
        // The zip is saved inside the library folder itself, so initLibrary can later find it with
        // the same path and name.
        String filePath = path + "/" + (AppUtil.is64BitAppRuntime(activity) ? VIDEO_SO_64 : VIDEO_SO);
        new SmFileDownloadManager.Build(activity)
                .setUrl(json.getUrl(), filePath)
                .setOnFileDownloadListener(new OnSmFileDownloadListener() {
                    @Override
                    public void onProgress(String tag, long progress, long total) {
                    }

                    @Override
                    public void onSuccess(ReturnJson mReturnJson) {
                        // A null MD5 from the server becomes empty. In initLibrary an empty saved
                        // value fails the comparison, and because fromDownloadTemple is true that
                        // ends in the so_file_check error.
                        String md5 = json.getMd5() == null ? "" : json.getMd5();
                        // Passing true means a mismatch after a fresh download is reported as an
                        // error instead of starting another download, which keeps the code from
                        // looping.
                        prepareInitLibrary(activity, md5, path, type, true);
                    }

                    @Override
                    public void onError(ReturnJson mErrorJson) {
                        // All waiting callbacks get the server's error content, and the type
                        // becomes free for a later retry.
                        List<LoadLibraryCallback> list = callbacks.get(type);
                        if (list != null && !list.isEmpty()) {
                            for (LoadLibraryCallback callback : list) {
                                callback.onError(new ReturnJsonCodeException(mErrorJson.getContent()));
                            }
                            list.clear();
                        }
                        isSoLoadingMap.put(type, false);
                    }
                }).execute();

    }

    /**
     * For example, a root path of /data/app and type PLAY gives /data/app/lib/play; each type has
     * its own folder, so their .so files never mix.
     */
    private static String getLibPath(Activity activity, LibraryType type) {
        if (type == LibraryType.PLAY) {
            return String.valueOf(AppUtil.getAppRootPath(activity)) + File.separator + "lib" + File.separator + "play";
        } else if (type == LibraryType.PLAYHTTP) {
            return String.valueOf(AppUtil.getAppRootPath(activity)) + File.separator + "lib" + File.separator + "playhttp";
        } else if (type == LibraryType.SHORT_VIDEO) {
            return String.valueOf(AppUtil.getAppRootPath(activity)) + File.separator + "lib" + File.separator + "short_video";
        } else {
            return "";
        }
    }

    /**
     * 初始化加载SO库文件
     *
     * @param activity
     * @param libPath            解压到目录
     * @param fromDownloadTemple 是否是重新加载之后的so
     */
    private static void initLibrary(final Activity activity, final String libPath, LibraryType type, boolean fromDownloadTemple) {
        //1.先判断是否有so文件,类型是否满足当前
        File libF = new File(libPath);
        // Without the folder there is nothing to check or unzip, so all waiters receive the
        // load_so_fail_path error.
        if (!libF.exists()) {
            List<LoadLibraryCallback> list = callbacks.get(type);
            if (list != null && !list.isEmpty()) {
                for (LoadLibraryCallback callback : list) {
                    callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_load_so_fail_path))));
                }
                list.clear();
            }
            isSoLoadingMap.put(type, false);
            return;
        }
        //1.1.计算压缩包文件的md5
        String fileName = AppUtil.is64BitAppRuntime(activity) ? VIDEO_SO_64 : VIDEO_SO;
        // The MD5 of the zip now on disk, compared below with the value saved when the download
        // finished.
        String loadZipMD5 = MD5Util.getFileMD5(libPath, fileName);

        //1.2.与保存的md5比较
        File md5File = new File(libPath, SO_MD5_NAME);
        // With no saved MD5, the zip was never recorded as a finished download, so the library is
        // fetched again.
        if (!md5File.exists()) {
            loadLibrary(activity, libPath, type);
            return;
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(md5File);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int i;
            // Reads the whole file byte by byte. os.toString decodes it with the platform default
            // charset, matching md5.getBytes in prepareInitLibrary.
            while ((i = inputStream.read()) != -1) {
                os.write(i);
            }
            String content = os.toString();
            // The comparison ignores case but no other differences, so the file must hold only the
            // hash, just as prepareInitLibrary writes it.
            if (TextUtils.isEmpty(content) || !TextUtils.equals(content.toLowerCase(), loadZipMD5.toLowerCase())) {
                // On a first attempt a mismatch triggers a new download; after a download it is
                // reported as an error.
                if (!fromDownloadTemple) {
                    loadLibrary(activity, libPath, type);
                } else {   //如果已经是重新加载的SO包就直接返回
                    List<LoadLibraryCallback> list = callbacks.get(type);
                    if (list != null && !list.isEmpty()) {
                        for (LoadLibraryCallback callback : list) {
                            callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_so_file_check))));
                        }
                        list.clear();
                    }
                    isSoLoadingMap.put(type, false);
                }
                return;
            }
            //2.解压
            File[] files = libF.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isFile() && file.getPath().endsWith(".so");
                }
            });
            //删除之前的
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            // Extracts into the same folder that is scanned again just below.
            FileUtil.upZipFile(new File(libPath, fileName), libPath);

            //3.加载so库
            File[] soFiles = libF.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isFile() && file.getPath().endsWith(".so");
                }
            });
            // A zip that held no .so files counts as a failed check.
            if (soFiles == null || soFiles.length == 0) {
                List<LoadLibraryCallback> list = callbacks.get(type);
                if (list != null && !list.isEmpty()) {
                    for (LoadLibraryCallback callback : list) {
                        callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_so_file_check))));
                    }
                    list.clear();
                }
                isSoLoadingMap.put(type, false);
                return;
            }
            // PLAY and PLAYHTTP share both loadPlaySo and isVideoPlayLibraryLoaded; SHORT_VIDEO
            // has its own load order and flag.
            if (type == LibraryType.PLAY) {
                loadPlaySo(soFiles);
                isVideoPlayLibraryLoaded = true;
            }
            if (type == LibraryType.PLAYHTTP) {
                loadPlaySo(soFiles);
                isVideoPlayLibraryLoaded = true;
            } else if (type == LibraryType.SHORT_VIDEO) {
                loadShortVideoSo(soFiles);
                isShortVideoLibraryLoaded = true;
            }
            List<LoadLibraryCallback> list = callbacks.get(type);
            if (list != null && !list.isEmpty()) {
                for (LoadLibraryCallback callback : list) {
                    callback.onSuccess();
                }
                list.clear();
            }
            isSoLoadingMap.put(type, false);
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            if (!fromDownloadTemple) {
                loadLibrary(activity, libPath, type);
            } else {   //如果已经是重新加载的SO包就直接返回
                List<LoadLibraryCallback> list = callbacks.get(type);
                if (list != null && !list.isEmpty()) {
                    for (LoadLibraryCallback callback : list) {
                        callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_so_file_check))));
                    }
                    list.clear();
                }
                isSoLoadingMap.put(type, false);
            }
        } finally {
            // Only the file stream needs closing; the byte array stream holds no system resource.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从服务器拉取地址
     *
     * @param activity
     */
    private static void loadLibrary(final Activity activity, final String path, final LibraryType type) {
        // The ABI string follows the same 64-bit check as the zip name, so the server package
        // matches the file name that is saved.
        String eabType = AppUtil.is64BitAppRuntime(activity) ? "arm64-v8a" : "armeabi-v7a";
        HttpManager.getGetModelImpl().loadPlayLibrary(VIDEO_SO_VERSION, eabType, new ResultUICallback<List<SmLibraryPathJson>>(activity, false, false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Notifies the waiters even if the request fails before any entry arrives, and
                // frees the type for a retry.
                List<LoadLibraryCallback> list = callbacks.get(type);
                if (list != null) {
                    for (LoadLibraryCallback callback : list) {
                        callback.onError(e);
                    }
                    list.clear();
                }
                isSoLoadingMap.put(type, false);
            }

            @Override
            public void onNext(List<SmLibraryPathJson> list) {
                super.onNext(list);
                // Takes the first entry whose img code matches the requested type and skips
                // entries with an empty img; if several entries match, only the first is used.
                SmLibraryPathJson json = null;
                for (SmLibraryPathJson smLibraryPathJson : list) {
                    if (!TextUtils.isEmpty(smLibraryPathJson.getImg())) {
                        if (type == LibraryType.PLAY && TextUtils.equals(smLibraryPathJson.getImg(), "1")) {
                            json = smLibraryPathJson;
                            break;
                        } else if (type == LibraryType.PLAYHTTP && TextUtils.equals(smLibraryPathJson.getImg(), "5")) {
                            json = smLibraryPathJson;
                            break;
                        } else if (type == LibraryType.SHORT_VIDEO && TextUtils.equals(smLibraryPathJson.getImg(), "2")) {
                            json = smLibraryPathJson;
                            break;
                        }
                    }
                }
                // No matching entry means the server has no package for this type, so the
                // no_so_file error is sent.
                if (json == null) {
                    List<LoadLibraryCallback> waitingCallbacks = callbacks.get(type);
                    if (waitingCallbacks != null && !waitingCallbacks.isEmpty()) {
                        for (LoadLibraryCallback callback : waitingCallbacks) {
                            callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_no_so_file))));
                        }
                        waitingCallbacks.clear();
                    }
                    isSoLoadingMap.put(type, false);
                    return;
                }
                // On Wi-Fi the download starts at once. On any other network the user is asked
                // first, and the callbacks stay queued until a button is pressed.
                if (AppUtil.getNetworkInfoType(activity) == ConnectivityManager.TYPE_WIFI) {
                    download(activity, json, path, type);
                } else {
                    // remark is taken as a size in bytes: 3145728 / 1024 / 1024 gives 3.0, which
                    // is passed to StringUtil.pointAfter with 2 for the dialog text.
                    double size = json.getRemark() / 1024f / 1024;
                    String msg = activity.getString(com.galbedex.photo.base.R.string.msg_download_so_format, StringUtil.pointAfter(size, 2));

                    // The anonymous listener needs a final reference, and json is reassigned in
                    // the loop above.
                    final SmLibraryPathJson chosenJson = json;
                    new SmDefaultDialog.Builder(activity)
                            .setMessage(msg)
                            .setPositiveButton(activity.getString(com.galbedex.photo.base.R.string.msg_download), new SmDefaultDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    dialog.dismiss();
                                    download(activity, chosenJson, path, type);
                                }
                            })
                            .cancelOutside(false)
                            .setNegativeButton(activity.getString(com.galbedex.photo.base.R.string.msg_cancel), new SmDefaultDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    // Declining ends the request with the same no_so_file error
                                    // used when the server has no package.
                                    dialog.dismiss();
                                    List<LoadLibraryCallback> waitingCallbacks = callbacks.get(type);
                                    if (waitingCallbacks != null && !waitingCallbacks.isEmpty()) {
                                        for (LoadLibraryCallback callback : waitingCallbacks) {
                                            callback.onError(new ReturnJsonCodeException((activity.getString(com.galbedex.photo.base.R.string.video_error_no_so_file))));
                                        }
                                        waitingCallbacks.clear();
                                    }
                                    isSoLoadingMap.put(type, false);
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Hands the player a loader. For each libName it asks for, every extracted file whose name
     * contains that string is loaded, so a name that appears inside several file names loads all
     * of them.
     */
    private static void loadPlaySo(final File[] soFiles) {
        SmIjkMediaPlayer.load(new IjkLibLoader() {
            @Override
            public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
                for (File soFile : soFiles) {
                    if (soFile.getName().contains(libName)) {
                        System.load(soFile.getAbsolutePath());
                    }
                }
            }
        });
    }

    /**
     * The four named libraries are loaded first, in slots 0 to 3 and in that order, and all other
     * files follow in listing order. For example, six files that include all four names fill slots
     * 0 to 5, and slots 6 to 9 stay null and are skipped. If two files match one name, the later
     * one replaces the earlier.
     */
    private static void loadShortVideoSo(File[] soFiles) {
        // The four extra slots make sure an array size of length + 4 can always hold every file
        // that is not one of the named four, so the index check never drops a file.
        int size = soFiles.length + 4;
        File[] files = new File[size];
        int index = 4;
        for (File soFile : soFiles) {
            if (soFile.getAbsolutePath().contains("liblive-openh264.so")) {
                files[0] = soFile;
            } else if (soFile.getAbsolutePath().contains("libalivcffmpeg.so")) {
                files[1] = soFile;
            } else if (soFile.getAbsolutePath().contains("libalivc_conan.so")) {
                files[2] = soFile;
            } else if (soFile.getAbsolutePath().contains("libfdk-aac.so")) {
                files[3] = soFile;
            } else {
                if (index < size) {
                    files[index] = soFile;
                    index++;
                }
            }
        }

        for (int i = 0; i < size; i++) {
            File soFile = files[i];
            if (soFile != null) {
                System.load(soFile.getAbsolutePath());
            }
        }
    }

    /**
     * Loads every given file in the order of the array.
     */
    private static void loadLivePlay(File[] soFiles) {
        for (File soFile : soFiles) {
            System.load(soFile.getAbsolutePath());
        }
    }

    /**
     * Loads every given file in the order of the array, the same way as loadLivePlay.
     */
    private static void loadLiveRecode(File[] soFiles) {
        for (File soFile : soFiles) {
            System.load(soFile.getAbsolutePath());
        }
    }

    /**
     * Saves the server MD5 to md5.text in doSomethingBackground and then, in onNext, runs
     * initLibrary with fromDownloadTemple true, or reports the write failure to the waiting
     * callbacks.
     */
    private static void prepareInitLibrary(final Activity activity, String md5, final String path, final LibraryType type, final boolean fromDownloadTemple) {
        new RxAsyncHandler<String>(path) {
            // volatile so that a value set in doSomethingBackground can be seen in onNext even
            // when the two run on different threads.
            private volatile IOException writeError;

            @Override
            public String doSomethingBackground() {
                //md5.text
                File file = new File(path, SO_MD5_NAME);
                // Replaces any hash from an earlier download so that initLibrary only compares
                // against the current one.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream outputStream = null;
                try {
                    file.createNewFile();
                    outputStream = new FileOutputStream(file);
                    // Writes only the hash with no line break, because initLibrary compares the
                    // whole file content with the computed MD5.
                    outputStream.write(md5.getBytes());
                    // The returned name is the success signal checked in onNext; an empty string
                    // means the write failed.
                    return SO_MD5_NAME;
                } catch (IOException e) {
                    e.printStackTrace();
                    writeError = e;
                    return "";
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                List<LoadLibraryCallback> list = callbacks.get(type);
                if (list != null && !list.isEmpty()) {
                    for (LoadLibraryCallback callback : list) {
                        callback.onError(e);
                    }
                    list.clear();
                }
                isSoLoadingMap.put(type, false);
            }

            @Override
            public void onNext(String s) {
                // Only a successful write goes on to unzip and load; passing true keeps a failed
                // check from starting another download.
                if (TextUtils.equals(s, SO_MD5_NAME)) {
                    initLibrary(activity, path, type, true);
                } else {
                    // Passes on the captured IOException if there is one, and otherwise a generic
                    // network error.
                    onError(writeError != null ? writeError : new SmErrorException(SmError.ERROR_NETWORK));
                }
            }
        }.execute();
    }

    /**
     * Each value maps to its own folder in getLibPath and its own img code in loadLibrary.
     */
    public enum LibraryType {
        PLAY, PLAYHTTP, SHORT_VIDEO
    }

    /**
     * Each registered callback receives exactly one of these calls and is then removed from the
     * queue.
     */
    public interface LoadLibraryCallback {
        //成功
        void onSuccess();

        //失败
        void onError(Throwable e);
    }

}

/*
 * Wraps network Observables of raw JSON strings in an RxCache store under the app cache directory.
 * It also saves and reads JSON files by key, measures cache size and clears cache files. Each
 * caching method first runs its request through dealWithResultData. Only a non-empty response
 * starting with { or [ reaches the matching CacheInterface provider, and it arrives with evict
 * set; the provider's output is then converted to the target type and delivered to the caller's
 * subscriber. getAllFilesSize fills the cacheFiles list and deleteFiles consumes it, so a deletion
 * always rescans first.
 */
package com.galbedex.photo.base.model.cacheproviders;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.db.entity.MainInfoJson;
import com.galbedex.photo.lib.db.entity.MainViewNetJson;
import com.galbedex.photo.lib.db.entity.YijiTypeMainJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.db.exception.SmCacheException;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import com.orhanobut.logger.Logger;

import io.victoralbertos.jolyglot.GsonSpeaker;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.internal.RxCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @filename SmDataProvider
 * @description 描述： http缓存的具体实现，使用rxCache进行数据的更新和重用
 */
public class SmDataProvider {

    /**
     * Held weakly, so once no caller keeps a strong reference the instance can be collected, and
     * getInstance then builds a new one over the same directory.
     */
    private static WeakReference<SmDataProvider> smDataProvider = null;
    /**
     * 文件目录
     */
    private File cacheFileDir;
    /**
     * rxCache的接口
     */
    private CacheInterface cacheInterface;
    /**
     * 文件集合
     */
    private List<File> cacheFiles = new ArrayList<File>();

    public static SmDataProvider getInstance() {
        if (smDataProvider == null || smDataProvider.get() == null) {
            synchronized (SmDataProvider.class) {
                if (smDataProvider == null || smDataProvider.get() == null) {
                    smDataProvider = new WeakReference<SmDataProvider>(new SmDataProvider());
                }
                return smDataProvider.get();
            }
        }
        return smDataProvider.get();
    }

    private SmDataProvider() {
        String cachePath = AppUtil.getAppCachePath(NetLib.getContext());
        cacheFileDir = new File(cachePath, "rxCache");
        // Prefers an rxCache subfolder of the app cache path; if it is missing and cannot be
        // created, the context's own cache directory is used instead.
        if (!cacheFileDir.exists()) {
            if (!cacheFileDir.mkdirs()) {
                cacheFileDir = NetLib.getContext().getCacheDir();
                if (!cacheFileDir.exists()) {
                    cacheFileDir.mkdirs();
                }
            }
        }
        // RxCache stores each provider's records as JSON files in cacheFileDir through Gson,
        // reached via the returned CacheInterface proxy.
        cacheInterface = new RxCache.Builder().persistence(cacheFileDir, new GsonSpeaker()).using(CacheInterface.class);
    }



    /**
     * @description 缓存：列表数据，按 id 和 page 分组
     */
    public void getListData(Observable<String> request, final int id, final int page, final SimpleSubscriber<List<MainInfoJson>> callback) {
        // The listener fires only with a valid JSON response (isCache true) or, for a null
        // request, with an error source (isCache false).
        dealWithResultData(request, callback, new OnCreateCacheListener() {
            @Override
            public void onData(Observable<String> loadList, boolean isCache) {
                // Records are grouped by id and page; for example id 7 and page 2 give the group
                // "7"/"2". With evict true, the fresh response replaces that group's stored
                // record. With evict false, RxCache answers from a stored record if one exists,
                // otherwise with the error.
                cacheInterface.getListData(loadList, new DynamicKeyGroup(id + "", page + ""), new
                        EvictDynamicKeyGroup(isCache))
                        .subscribeOn(Schedulers.io())
                        .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), new TypeToken<List<MainInfoJson>>() {
                        }.getType()))
                        .subscribe(callback);
            }
        });
    }

    /**
     * Overwrites <key>.temp in cacheFileDir with the string's bytes in the platform default
     * charset; getInstanceFromCacheFile reads it back by the same key.
     */
    public void saveJsonToCacheFile(String jsonStr, String key) throws IOException {
        File cacheFile = new File(cacheFileDir, key + ".temp");
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        cacheFile.createNewFile();
        OutputStream out = new FileOutputStream(cacheFile);
        try {
            out.write(jsonStr.getBytes());
        } finally {
            out.close();
        }
    }

    /**
     * Returns null when <key>.temp is absent. Otherwise it joins the lines without their line
     * breaks and parses the result with the shared Gson into type.
     */
    @Nullable
    public <T> T getInstanceFromCacheFile(String key, Type type)
            throws IOException {
        File cacheFile = new File(cacheFileDir, key + ".temp");
        if (!cacheFile.exists()) {
            return null;
        } else {
            FileInputStream fin = new FileInputStream(cacheFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String line = null;
            StringBuilder builder = new StringBuilder();
            try {
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                reader.close();
            }
            return GsonSingleton.getInstance().fromJson(builder.toString(), type);
        }
    }

    /**
     * 缓存：统计缓存文件大小，返回 size 和 type(MB/GB)
     */
    public Map<String, String> getAllFilesSize(Context context) {
        // Clearing keeps repeated calls from piling up duplicates; the scan below refills the list
        // with every file it counts.
        cacheFiles.clear();
        long cacheSize = 0;
        Map<String, String> sizeInfo = new HashMap<>();
        cacheSize += getCacheFilesSize(context);
        // Integer division to whole kilobytes, e.g. 5,242,880 bytes gives 5120 KB.
        long cacheSizeNum = cacheSize / 1024;
        double fileSize = 0;
        String fileSizeString = "";
        String fileSizeType = "";
        DecimalFormat df = new DecimalFormat("#.##");

        // Above 100 KB the total becomes megabytes, so 5120 KB gives 5.0 MB. At 100 KB or less,
        // fileSize stays 0; the string set here is then overwritten below, giving size "0" with
        // type MB.
        if (Double.valueOf(cacheSizeNum) > 100) {
            fileSize = Double.valueOf(cacheSizeNum) / 1024;
        } else {
            fileSizeString = df.format((double) cacheSizeNum);
        }

        // Over 1024 MB reports GB, e.g. 2,097,152 KB is 2048 MB and gives "2" GB. The #.## format
        // keeps at most two decimals.
        if (fileSize > 1024) {
            fileSizeType = "GB";
            fileSizeString = df.format(fileSize / 1024);
        } else {
            fileSizeType = "MB";
            fileSizeString = df.format(fileSize);
        }

        sizeInfo.put("size", fileSizeString);
        sizeInfo.put("type", fileSizeType);
        return sizeInfo;
    }

    public interface OnCreateCacheListener {
        void onData(Observable<String> request, boolean cache);
    }

    /**
     * A null request skips the network and passes an error source with evict false, so RxCache can
     * answer from storage. Otherwise the trimmed response must be non-empty and start with { or [.
     * Anything else raises ReturnJsonCodeException on the wrapping subscriber, and nothing is
     * cached.
     */
    private void dealWithResultData(Observable<String> request,
                                    SimpleSubscriber<?> subscriber, final OnCreateCacheListener onCreateCacheListener) {
        if (request == null) {
            onCreateCacheListener.onData(Observable.<String>error(new SmCacheException("没有数据")), false);
        } else {
            request.compose(RetrofitManager.<String>rxTransformer(subscriber.getBindLifeObject())).subscribe(new SimpleSubscriber<String>(subscriber) {
                @Override
                public void onNext(String response) {
                    if (!TextUtils.isEmpty(response) && (response.trim().startsWith("{") || response.trim().startsWith("["))) {
                        onCreateCacheListener.onData(Observable.just(response), true);
                    } else {
                        onError(new ReturnJsonCodeException("没有数据"));
                    }
                }
            });
        }
    }

    /**
     * 获得所有cache的大小
     *
     */
    private long getCacheFilesSize(Context context) {
        // Sums the internal and external cache directories; a null external directory counts as 0
        // bytes in getFilesSize.
        long cacheSize = getFilesSize(context.getCacheDir());
        cacheSize += getFilesSize(context.getExternalCacheDir());
        return cacheSize;
    }


    /**
     * 获得所有文件夹下的文件大小的总和
     *
     */
    private long getFilesSize(File file) {
        if (file == null) {
            return 0;
        }
        long size = 0;
        // The filter also applies to folders, so a path containing shared_prefs or databases is
        // neither counted nor descended into; .dex files are skipped too.
        File[] fileList = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.getPath().contains("shared_prefs")) {
                    return false;
                } else if (file.getPath().contains("databases")) {
                    return false;
                }
                if (file.getPath().endsWith(".dex")) {
                    return false;
                }
                return true;
            }
        });
        // Only plain files are added to cacheFiles, so deleteFiles removes files and leaves
        // folders in place.
        for (File childFile : fileList) {
            if (childFile.isDirectory()) {
                size += getFilesSize(childFile);
            } else {
                cacheFiles.add(childFile);
                size += childFile.length();
            }
        }
        return size;
    }

    /**
     * 清除缓存
     *
     */
    public void deleteFiles(final Context context, final Runnable callback) {
        RxAsyncHandler<Boolean> rxAsyncHandler = new RxAsyncHandler<Boolean>(context) {
            @Override
            public Boolean doSomethingBackground() {
                // The returned map is discarded; the call is made to refill cacheFiles before
                // deleting.
                getAllFilesSize(context);
                try {
                    for (File f : cacheFiles) {
                        f.delete();
                    }
                    Logger.d("Cache is cleaned over.");
                    cacheFiles.clear();
                } catch (NullPointerException e) {
                    cacheFiles = null;
                    Logger.d("Cache files is null.");
                }
                return true;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (callback != null) {
                    callback.run();
                }
            }
        };
        rxAsyncHandler.execute();
    }

    /**
     * jrTitle 数据的缓存
     *  @param loadTitle   加载的数据
     * @param callback    需要调用的回调
     */
    public void loadJrTitle(Observable<String> loadTitle,
                            @org.jetbrains.annotations.NotNull final SimpleSubscriber<YijiTypeMainJson> callback) {
        dealWithResultData(loadTitle, callback, new OnCreateCacheListener() {
            @Override
            public void onData(Observable<String> loadList, boolean isCache) {
                // A single record lives under the fixed key jrTitle, so each valid fetch replaces
                // it and a null request reads it back.
                cacheInterface.loadJrTitle(loadList,
                        new DynamicKey("jrTitle"),
                        new EvictDynamicKey(isCache))
                        .subscribeOn(Schedulers.io())
                        .compose(RetrofitManager
                                .rxTransformer(callback.getBindLifeObject(), new TypeToken<YijiTypeMainJson
                                        >() {
                                }.getType())).subscribe(callback);
            }
        });
    }

    /**
     * 首页数据的缓存，按 area 区分
     */
    public void getMainDateCache(Observable<String> loadDate, final String area, final SimpleSubscriber<MainViewNetJson> resultUICallback) {
        dealWithResultData(loadDate, resultUICallback, new OnCreateCacheListener() {
            @Override
            public void onData(Observable<String> loadList, boolean isCache) {
                // Keyed per area, so each area keeps its own home-page record; evict and fallback
                // work as in getListData.
                cacheInterface.getMainDateCache(loadList, new DynamicKey(area), new
                        EvictDynamicKey(isCache))
                        .subscribeOn(Schedulers.io())
                        .compose(RetrofitManager.rxTransformer(resultUICallback.getBindLifeObject(), new TypeToken<MainViewNetJson>() {
                        }.getType()))
                        .subscribe(resultUICallback);
            }
        });
    }
}

/*
 * Builds network-plus-cache pipelines, either as RxJava observables or as LiveData, with RxCache
 * providers persisted in an "rxCache" folder under the app's external cache directory. init must
 * be called first, because the folder is resolved lazily through the stored context the first time
 * a Builder asks initRxCache for a provider. A Builder takes a network source (an observable via
 * data or a LiveData via liveData) plus an ICacheObservable strategy that calls the provider.
 * buildWithType and buildLiveData then emit cached content before network content. checkNull
 * decides which network responses are written back through that strategy.
 */
package com.galbedex.photo.base.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.SmCacheException;
import com.galbedex.photo.lib.net.retrofit.ResponseData;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds observables and LiveData that combine network data with an RxCache-backed local cache.
 */
public class CacheProviderManager {

    /**
     * Application context set by init; checkAndCreateCacheFile throws NullPointerException while
     * it is still null.
     */
    private static Context mContext;

    /**
     * One RxCache provider per provider interface, held softly so the garbage collector may drop
     * it and initRxCache then rebuilds it; the map itself is not synchronized.
     */
    private static Map<Class, SoftReference<Object>> cacheInstances = new ArrayMap<>();


    /**
     * These three strings are used as SmCacheException messages; buildLiveData's error handler
     * does not post SmCacheException failures to observers.
     */
    public static String NO_SPACE = "rx_cache_no_space";
    public static String NO_NET = "rx_cache_empty_net";
    public static String NO_CACHE = "rx_cache_no_cache";


    /**
     * must call init before use
     */
    public static void init(Context app) {
        // Only the application context is kept, so the static field does not pin an activity.
        mContext = app.getApplicationContext();
    }

    /**
     * Null until checkAndCreateCacheFile succeeds, and reset to null when the folder cannot be
     * created; buildWithType treats null as "network only".
     */
    protected static File cacheFileDir;

    /**
     * create the rxCache dir in the external cache dir
     * when there is enough free space.
     */
    private static void checkAndCreateCacheFile() {
        // Fails fast when init was not called, before any use of the context.
        Objects.requireNonNull(mContext, "Please init CacheProviderManager.");
        if (mContext.getExternalCacheDir() == null) {
            return;
        }
        // The folder is not created when AppUtil.getSDFreeSize() reports less than 500, so
        // cacheFileDir stays null and a later call retries.
        if (AppUtil.getSDFreeSize() < 500) {
            return;
        }
        try {
            String p = mContext.getExternalCacheDir().getPath();
            cacheFileDir = new File(p, "rxCache");
            // An existing folder is reused; when the folder is missing and mkdirs fails, the field
            // is cleared so no provider is built on it.
            if ((!cacheFileDir.exists() && !cacheFileDir.mkdirs())) {
                cacheFileDir = null;
            }
        } catch (Exception e) {
            SmLogger.e(e.getMessage());
            cacheFileDir = null;
        }

    }

    /**
     * check the sd space
     */
    private static boolean checkDevice() {
        // Same free-space threshold as checkAndCreateCacheFile, checked again before every write
        // so a full device skips caching instead of failing.
        if (AppUtil.getSDFreeSize() < 500) {
            return false;
        }

        return true;
    }

    /**
     * Returns the network stream with each response routed through the cache handler when it
     * should be stored, or passed on unchanged otherwise. Saving uses fromNet true; with no
     * network source the handler gets a NO_NET error source and fromNet false, so the strategy can
     * only read back what is cached.
     */
    public static Observable<String> checkNull(Observable<String> source, final boolean forceSave, final IEvictDynamicHandler originCacheObservable) {

        // A null source means there is no network request at all, so the result is whatever the
        // strategy returns for a cache read.
        if (source == null) {
            return originCacheObservable.cache(Observable.error(new SmCacheException(NO_NET)), false);
        }

        return source.flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) {

                try {
                    // Spaces are stripped only to test for a leading "[", so a body like " [1]" is
                    // still seen as an array.
                    String sc = s.replace(" ", "");
                    if (!(sc.startsWith("["))) {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("code")) {
                            // Example: {"code":0} with forceSave false is emitted as is and not
                            // cached; {"code":1}, or {"code":0} with forceSave true, is sent to
                            // the cache with fromNet true when there is enough space.
                            if (jsonObject.getInt("code") == 0 && !forceSave) {
                                return Observable.just(s);
                            } else {
                                if (checkDevice()) {
                                    return originCacheObservable.cache(Observable.just(s), true);
                                }
                            }

                        } else {
                            // An object without a "code" field is always treated as cacheable
                            // data.
                            if (checkDevice()) {
                                return originCacheObservable.cache(Observable.just(s), true);
                            }
                        }

                    } else if (sc.startsWith("[")) {
                        // A JSON array body is cached whenever checkDevice allows it.
                        if (checkDevice()) {
                            return originCacheObservable.cache(Observable.just(s), true);
                        }

                    }
                    // Reached when checkDevice failed, so the response still flows on, just
                    // without being stored.
                    return Observable.just(s);
                } catch (Exception e) {//异常走不缓存流程
                    SmLogger.i(e.getMessage());
                    // Parse errors, including a "code" that is not an int, end up here. A
                    // non-empty body that does not start with "[" after trimming is passed on
                    // uncached, while an empty body or one starting with "[" becomes an error.
                    if (!TextUtils.isEmpty(s) && (s.trim().startsWith("{") || !s.trim().startsWith("["))) {
                        return Observable.just(s);
                    } else {
                        return Observable.error(new SmCacheException("Error data from server"));
                    }
                }
            }
        });
    }

    /**
     * Returns the cached or newly built RxCache provider for the interface cls, or null when no
     * cache folder is available. The cast to KEY is unchecked and relies on RxCache.using
     * returning an implementation of cls.
     */
    @Nullable
    private static <KEY> KEY initRxCache(Class<KEY> cls) {
        // The folder is created at most once per success; the lock only serializes creation, and a
        // failed attempt leaves the field null so the next call tries again.
        if (cacheFileDir == null) {
            synchronized (CacheProviderManager.class) {
                checkAndCreateCacheFile();
            }
        }
        if (null == cacheFileDir) return null;
        Object provider = null;
        // A soft reference that was cleared yields null here, which triggers a rebuild below.
        SoftReference<Object> reference = cacheInstances.get(cls);
        if (null != reference) {
            provider = reference.get();
        }
        if (null == provider && null != cacheFileDir && cacheFileDir.exists()) {
            // Persists through Jolyglot's Gson adapter into cacheFileDir; using(cls) generates the
            // provider implementing the cls interface.
            provider = new RxCache
                    .Builder()
                    .persistence(CacheProviderManager.cacheFileDir, new io.victoralbertos.jolyglot.GsonSpeaker())
                    .using(cls);
            cacheInstances.put(cls, new SoftReference<>(provider));
        }
        return (KEY) provider;
    }

    /**
     * Collects a network source, a cache strategy and flags, then produces either an Observable
     * (buildWithType) or a LiveData (buildLiveData) of parsed results; M is the RxCache provider
     * interface.
     */
    public static class Builder<M> {
        private Observable<String> netObservable;
        private Observable<String> cacheObservable;
        private LiveData<ResponseData<String>> netLiveData;
        private ICacheObservable<M> iCacheObservable;
        @Nullable
        private M rxCache;
        private long delayTime = 500;
        private boolean forceSave;
        /**
         * When false, buildWithType does not read the cache up front and buildLiveData posts no
         * cached value on activation; network responses may still be saved through checkNull.
         */
        private boolean needCache;

        /**
         * Resolving the provider here may create the cache folder; rxCache stays null when that is
         * not possible, and later code then skips all caching.
         */
        public Builder(Class<M> cacheInterface) {
            this.rxCache = initRxCache(cacheInterface);
        }

        public Builder<M> forceSave(boolean forceSave) {
            this.forceSave = forceSave;
            return this;
        }

        public Builder<M> useCache(boolean useCache) {
            this.needCache = useCache;
            return this;
        }

        /**
         * A null network source forces cache use, since the cache is then the only possible data;
         * a non-null source gets RetrofitManager's transformer before anything else is chained on
         * it.
         */
        public Builder<M> data(Observable<String> net, ICacheObservable<M> nativeCache) {
            netObservable = net;
            if (netObservable == null)
                useCache(true);
            if (netObservable != null)
                netObservable = netObservable.compose(RetrofitManager.rxTransformer());
            iCacheObservable = nativeCache;
            return this;
        }

        /**
         * Returns a LiveData that, each time it becomes active, may post the cached value, and on
         * its first activation starts observing netLiveData. Every network value is normalized,
         * maybe cached, parsed to the type clz and posted as a ResponseData with code 1 for data
         * or 0 for errors.
         */
        public <T> LiveData<ResponseData<T>> buildLiveData(final Type clz) {
            return new LiveData<ResponseData<T>>() {
                LiveData<ResponseData<T>> mLiveData;
                // The network LiveData is observed once, on the first activation.
                boolean netObserved;

                // Bodies holding "code" with "content" or "data" pass unchanged; any other JSON
                // object is wrapped in a ReturnJson with code 1, tip "success" and the original
                // text as content. Example: {"name":"a"} becomes a Gson-serialized ReturnJson
                // whose content is that string. Text that is not a JSON object is returned as is.
                private String checkAndBuildJson(String json) {
                    try {
                        JSONObject jo = new JSONObject(json);
                        if (jo.has("code") && jo.has("content")
                                || jo.has("code") && jo.has("data")) {
                            return json;
                        } else {//B端返回的Json中缺少code && tip字段
                            ReturnJson rj = new ReturnJson();
                            rj.setCode(1);
                            rj.setContent(json);
                            rj.setTip("success");

                            return GsonSingleton.getInstance().toJson(rj);
                        }
                    } catch (JSONException je) {
                        SmLogger.d(je.getMessage());
                        return json;
                    }
                }

                // Parses items from cache and net into T and posts each as a ResponseData. With
                // both present, cache items come first and concatDelayError holds back errors
                // until both have run; errors in the net stream are replaced by an empty
                // CacheConsumer before parsing.
                private void postResult(Observable<CacheConsumer> cache, final Observable<CacheConsumer> net, final Type type) {
                    ResultUICallback<T> subscriber = new ResultUICallback<T>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // SmCacheException marks expected cache outcomes (no net, no space, no
                            // cache), so those are not posted as failures.
                            if (!(t instanceof SmCacheException)) {
                                ResponseData<T> data = new ResponseData<>();
                                data.setError(t);
                                data.setCode(0);
                                postValue(data);
                            }
                        }

                        @Override
                        public void onNext(T t) {
                            super.onNext(t);
                            ResponseData<T> data = new ResponseData<>();
                            data.setData(t);
                            data.setCode(1);
                            postValue(data);
                        }
                    };
                    // A parse failure becomes an error except when a network LiveData exists and
                    // the item has type 0; that item is skipped so the network value can still
                    // arrive.
                    Function<CacheConsumer, ObservableSource<T>> parse = new Function<CacheConsumer, ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> apply(CacheConsumer cacheConsumer) throws Exception {
                            try {
                                T rt = RetrofitManager.dispatchTransformer2(cacheConsumer.getContent(), type);
                                return Observable.just(rt);
                            } catch (Throwable t) {
                                //只有没有数据的情况不抛异常
                                if (netLiveData == null || cacheConsumer.getType() != 0)
                                    return Observable.error(t);
                                else
                                    return Observable.empty();
                            }
                        }
                    };
                    Observable result = null;
                    // Only one of the two streams is passed by the callers in this class, so one
                    // of the single-source branches is the one that runs.
                    if (net != null && cache != null) {
                        List<Observable<T>> sources = new ArrayList<>();
                        sources.add(cache.flatMap(parse));
                        sources.add(net.onErrorReturnItem(new CacheConsumer()).flatMap(parse));
                        result = Observable.concatDelayError(sources);
                    } else if (cache != null) {
                        result = cache.flatMap(parse);
                    } else if (net != null) {
                        result = net.onErrorReturnItem(new CacheConsumer()).flatMap(parse);
                    }
                    if (result != null)
                        result.subscribe(subscriber);
                }

                @Override
                protected void onActive() {
                    // The cache read is rebuilt on every activation, with a failing NO_NET source
                    // and updateData false, so it only returns stored data; it also overwrites the
                    // Builder's cacheObservable field.
                    mLiveData = this;
                    //构建缓存Observable
                    if (CacheProviderManager.getCacheFileDir() != null && iCacheObservable != null && rxCache != null) {
                        cacheObservable = iCacheObservable.cacheStrategy(
                                rxCache,
                                Observable.error(new SmCacheException(CacheProviderManager.NO_NET)),
                                false
                        ).compose(RetrofitManager.rxTransformer());
                    }
                    // The cached stream is passed as the second argument, so a cache error turns
                    // into an empty CacheConsumer and goes through parse instead of reaching the
                    // subscriber directly.
                    if (cacheObservable != null && needCache) {
                        postResult(null, cacheObservable.map(new Function<String, CacheConsumer>() {
                            @Override
                            public CacheConsumer apply(String s) throws Exception {
                                CacheConsumer cc = new CacheConsumer();
                                cc.setContent(s);
                                return cc;
                            }
                        }), clz);
                    }
                    // The flag keeps reactivation from adding another observeForever observer to
                    // the network LiveData.
                    if (netLiveData != null && !netObserved) {
                        netObserved = true;
                        //延迟100ms在主线程执行一次，然后订阅网络LiveData
                        Observable.interval(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SimpleSubscriber<Long>() {
                                    Disposable disposable;

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onNext(Long t) {
                                        // Disposing on the first tick turns the interval into a
                                        // single delayed call; observeOn(mainThread) is needed
                                        // because LiveData.observeForever must be called on the
                                        // main thread.
                                        if (disposable != null)
                                            disposable.dispose();
                                        //赋值落地
                                        netLiveData.observeForever(new Observer<ResponseData<String>>() {
                                            @Override
                                            public void onChanged(ResponseData<String> stringResponseData) {
                                                // Each network emission becomes a one-item stream;
                                                // an error in the ResponseData is passed on as a
                                                // stream error, which postResult posts with code 0
                                                // unless it is an SmCacheException.
                                                Observable netResult;
                                                if (stringResponseData.getError() != null)
                                                    netResult = Observable.error(stringResponseData.getError());
                                                else {
                                                    // Normalizing before checkNull means bodies without
                                                    // a code are cached in the ReturnJson shape, so the
                                                    // code test in checkNull sees code 1 for them.
                                                    String json = checkAndBuildJson(stringResponseData.getData());
                                                    // Without a cache strategy or provider the data is not cached.
                                                    netResult = (iCacheObservable == null || rxCache == null ? Observable.just(json) : checkNull(Observable.just(json),
                                                            forceSave,
                                                            new IEvictDynamicHandler() {
                                                                @Override
                                                                public Observable<String> cache(Observable<String> source, boolean fromNet) {
                                                                    return iCacheObservable.cacheStrategy(
                                                                            rxCache,
                                                                            source,
                                                                            fromNet
                                                                    );
                                                                }
                                                            }))
                                                            .map(new Function<String, String>() {
                                                                @Override
                                                                public String apply(String s) {
                                                                    SmLogger.i("Data from net and save cache");
                                                                    return s;
                                                                }
                                                            });
                                                }
                                                // Net items are tagged type 1, so a parse failure on
                                                // them is always an error; they go in the first
                                                // argument and are parsed directly.
                                                postResult(netResult.map(new Function<String, CacheConsumer>() {
                                                    @Override
                                                    public CacheConsumer apply(String s) throws Exception {
                                                        CacheConsumer cc = new CacheConsumer();
                                                        cc.setType(1);
                                                        cc.setContent(s);
                                                        return cc;
                                                    }
                                                }), null, clz);
                                            }
                                        });
                                    }
                                });
                    }
                }
            };
        }

        /**
         * 由缓存和网络数据源构造出最终的Observable
         *
         * @param clzType 类型
         * @param <TYPE>  最终类型
         */
        public <TYPE> Observable<TYPE> buildWithType(final Type clzType) {

            // Parses every item on Schedulers.io() and delivers on the main thread.
            ObservableTransformer<CacheConsumer, TYPE> parseItems = new ObservableTransformer<CacheConsumer, TYPE>() {
                @Override
                public ObservableSource<TYPE> apply(Observable<CacheConsumer> app) {
                    // Subscribes upstream on Schedulers.io(), parses each item lazily inside
                    // Observable.create, and delivers results on the Android main thread.
                    return app.subscribeOn(Schedulers.io())
                            .flatMap(new Function<CacheConsumer, ObservableSource<TYPE>>() {
                                @Override
                                public ObservableSource<TYPE> apply(final CacheConsumer cacheConsumer) throws Exception {
                                    return Observable.create(new ObservableOnSubscribe<TYPE>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<TYPE> emitter) throws Exception {
                                            try {
                                                TYPE r = RetrofitManager.dispatchTransformer2(cacheConsumer.getContent(), clzType);
                                                emitter.onNext(r);
                                                emitter.onComplete();
                                            } catch (Throwable t) {
                                                // Without a network source every failure is final.
                                                // With one, an unparsable type 0 item only
                                                // completes, so the network item that follows can
                                                // still be delivered.
                                                if (netObservable == null) {
                                                    emitter.onError(t);
                                                } else {//and has net observable
                                                    if (cacheConsumer.getType() == 0)
                                                        emitter.onComplete();
                                                    else
                                                        emitter.onError(t);
                                                }
                                            }
                                        }
                                    });
                                }
                            }).observeOn(AndroidSchedulers.mainThread());
                }
            };

            // With no cache folder the cache is skipped entirely: network items are tagged type 1
            // and parsed, and the absence of a network source gives a NO_CACHE error.
            if (getCacheFileDir() == null) {//没有缓存目录，只请求网络
                //no cache write file dir. request net.
                if (netObservable != null)
                    return netObservable.map(new Function<String, CacheConsumer>() {
                        @Override
                        public CacheConsumer apply(String s) {
                            SmLogger.i("Data from net and save cache");
                            CacheConsumer cacheConsumer = new CacheConsumer();
                            cacheConsumer.setType(1);
                            cacheConsumer.setContent(s);
                            return cacheConsumer;
                        }
                    })
                            .compose(parseItems);
                else {
                    return Observable.error(new SmCacheException(CacheProviderManager.NO_CACHE));
                }
            }

            // A missing provider yields a NO_SPACE error stream, which is swallowed below into an
            // empty item. Otherwise the strategy is called with a failing NO_NET source and
            // updateData false, so it can only serve stored data.
            if (iCacheObservable != null && needCache) {
                if (rxCache == null)
                    cacheObservable = Observable.<String>error(new SmCacheException(CacheProviderManager.NO_SPACE))
                            .compose(RetrofitManager.rxTransformer());
                else
                    cacheObservable = iCacheObservable.cacheStrategy(
                            rxCache,
                            Observable.error(new SmCacheException(CacheProviderManager.NO_NET)),
                            false
                    ).compose(RetrofitManager.rxTransformer());
            }

            Observable<CacheConsumer> netItems = null;
            // Network data is routed through checkNull only when a cache strategy and provider
            // exist; otherwise it is passed on as it comes, without being cached.
            if (netObservable != null) {
                // checkNull runs the save-to-cache decision for each response before it is tagged
                // type 1.
                netItems = (iCacheObservable == null || rxCache == null ? netObservable : checkNull(netObservable,
                        forceSave,
                        new IEvictDynamicHandler() {
                            @Override
                            public Observable<String> cache(Observable<String> source, boolean fromNet) {
                                return iCacheObservable.cacheStrategy(
                                        rxCache,
                                        source,
                                        fromNet
                                );
                            }
                        }))
                        .map(new Function<String, CacheConsumer>() {
                            @Override
                            public CacheConsumer apply(String s) {
                                SmLogger.i("Data from net and save cache");
                                CacheConsumer cacheConsumer = new CacheConsumer();
                                cacheConsumer.setType(1);
                                cacheConsumer.setContent(s);
                                return cacheConsumer;
                            }
                        });
            }

            //1.2 数据拼装
            Observable<CacheConsumer> cacheItems = null;
            if (cacheObservable != null) {
                // Cached strings are tagged type 0; any cache error, such as NO_NET when nothing
                // is stored, is replaced by an empty CacheConsumer, which parseItems then treats
                // according to its type.
                cacheItems = cacheObservable.map(new Function<String, CacheConsumer>() {
                    @Override
                    public CacheConsumer apply(String s) throws Exception {
                        Logger.i("Data from cache");
                        CacheConsumer cacheConsumer = new CacheConsumer();
                        cacheConsumer.setType(0);
                        cacheConsumer.setContent(s);
                        return cacheConsumer;
                    }
                }).onErrorReturnItem(new CacheConsumer());
            }

            // concat subscribes to the network only after the cache stream completes, so a cached
            // value is always delivered before fresh data.
            if (cacheItems != null && netItems != null) {
                return Observable.concat(Arrays.asList(cacheItems, netItems))
                        .compose(parseItems);
            } else if (cacheItems != null) {
                return cacheItems.compose(parseItems);
            } else if (netItems != null) {
                return netItems.compose(parseItems);
            }
            // Reached only when neither stream exists, for example when useCache was false and no
            // network source was given.
            return Observable.error(new SmCacheException(CacheProviderManager.NO_NET));
        }

        /**
         * Sets the network LiveData used by buildLiveData; it does not set netObservable, so
         * buildWithType ignores it. A null LiveData forces cache use.
         */
        public Builder<M> liveData(LiveData<ResponseData<String>> net, ICacheObservable<M> iCacheObservable) {
            netLiveData = net;
            if (netLiveData == null)
                useCache(true);
            this.iCacheObservable = iCacheObservable;
            return this;
        }

        public Builder<M> delay(int milliseconds) {
            delayTime = milliseconds;
            return this;
        }
    }

    /**
     * Lets checkNull send a stream through the Builder's cache strategy without knowing the
     * provider type; fromNet is true when saving network data and false for a cache-only read.
     */
    public interface IEvictDynamicHandler {
        public Observable<String> cache(Observable<String> source, boolean fromNet);
    }

    /**
     * 缓存定义接口
     *
     * @param <M>
     */
    public interface ICacheObservable<M> {
        /**
         * @param cache  Function 方法参数
         * @param source 原始Observable
         * @return Observable<String> 缓存接口返回结果
         */
        Observable<String> cacheStrategy(M cache, @Nullable Observable<String> source,
                                         boolean updateData);
    }

    /**
     * Returns the static folder, which is null until checkAndCreateCacheFile has succeeded.
     */
    private static File getCacheFileDir() {
        return cacheFileDir;
    }
}

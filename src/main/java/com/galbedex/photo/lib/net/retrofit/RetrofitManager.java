/*
 * Builds and caches Retrofit clients and turns raw String response bodies into typed objects. The
 * one-argument createApi uses a single client for the URL set by init, while the two-argument form
 * keeps one client per base URL through soft references; both build under the class lock. Every
 * client hands bodies over as plain strings, so the dispatch methods do the parsing: read the body
 * into a map, offer it to the response chains that init registers, then fall back to parsing the
 * whole body as the target type. The rxTransformer variants run work on the io scheduler, deliver
 * on the main thread and, given an RxAppCompatActivity or RxFragment, end the stream at its
 * destroy event.
 */
package com.galbedex.photo.lib.net.retrofit;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.ReturnContentBeanJson;
import com.galbedex.photo.lib.db.entity.ReturnDataBeanJson;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.galbedex.photo.lib.net.error.SmError;
import com.galbedex.photo.lib.net.error.SmErrorException;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import util.logging.printer.LogPrinter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    public static final String ERROR_LOGIN = "请先登录。";
    public static final String ERROR_NO_ENOUGH_GOLD = "金币不足，请充值";
    /**
     * Of these messages, the shown code throws only ERROR_JSON, from dispatchTransformer2, when a
     * body cannot be turned into a ReturnJson.
     */
    public static final String ERROR_JSON = "没有数据(103)";
    public static final String ERROR_RETURN_CONTENT = "没有数据(102)";
    public static final String ERROR_RETURN_OTHER = "没有数据(109)";
    public static final String ERROR_RETURN_ORIGINAL_JSON = "没有数据(104)";
    public static String SM_URL_TEMP = "http://gateway.service-one.example/sm/";
    public static String BASE_URL_TEMP = "http://api.service-one.example/";
    /**
     * Set only by init and read only by the one-argument createApi, so init has to run before that
     * client is first built.
     */
    private static String BASE_URL;
    /**
     * One client per base URL; a soft reference lets the collector drop an idle client under
     * memory pressure, after which createApi builds a new one. ArrayMap is not thread-safe, so
     * every access here happens inside the class lock.
     */
    private static Map<String, SoftReference<Retrofit>> referenceMap = new ArrayMap<>();
    /**
     * Client for BASE_URL; init resets it to null so the next createApi rebuilds it with the new
     * URL.
     */
    private static Retrofit retrofit;

    /**
     * True when there is no cache entry or the collector has already cleared the client.
     */
    private static boolean checkNull(SoftReference<Retrofit> softReference) {
        return softReference == null || softReference.get() == null;
    }

    /**
     * A body that is not a JSON object, such as an array or malformed text, makes Gson throw, and
     * that case is returned as null. Numbers in the map come back as Double.
     */
    static Map<String, Object> parseJsonMap(String body) {
        try {
            return GsonSingleton.getInstance().fromJson(body, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T createApi(String baseUrl, final Class<T> service) {
        Retrofit retrofit;
        // Lookup and insert share one lock, so two threads asking for the same URL do not both
        // build a client.
        synchronized (RetrofitManager.class) {
            SoftReference<Retrofit> softReference = referenceMap.get(baseUrl);
            // If the client is cleared between checkNull and this get, the null still leads to a
            // rebuild below.
            retrofit = checkNull(softReference) ? null : softReference.get();
            if (retrofit == null) {
                retrofit = initRetrofit(baseUrl);
                referenceMap.put(baseUrl, new SoftReference<>(retrofit));
            }
        }
        return retrofit.create(service);
    }

    /**
     * 旧版解析：先按code/data或code/content结构取出数据，再转为目标类型
     */
    @Deprecated
    public static <T> T dispatchTransformer(String body, Type type) throws Exception {
        // Compares the Type's text, so only the raw ReturnJson class matches; that object is
        // returned whole, and code 0 counts as failure carrying its msg.
        if (type.toString().equals(ReturnJson.class.toString())) {
            ReturnJson returnJson = GsonSingleton.getInstance().fromJson(body, ReturnJson.class);
            if (returnJson == null) {
                throw new ReturnJsonCodeException("服务器错误");
            }
            if (returnJson.getCode() == 0) {
                throw new ReturnJsonCodeException(returnJson.getMsg());
            }
            return (T) returnJson;
        }
        String data;
        // A plain substring test on the raw body: "code" and "data" anywhere, even inside values,
        // select this branch, and it wins over the content branch when both words appear.
        if (body.contains("code") && body.contains("data")) {
            ReturnJson returnJson = GsonSingleton.getInstance().fromJson(body, ReturnJson.class);
            // When the ReturnJson parse yields null, the body is retried as ReturnDataBeanJson,
            // and its data field is re-serialized and parsed as the target type.
            if (returnJson == null) {
                ReturnDataBeanJson dataBeanJson = GsonSingleton.getInstance().fromJson(body, ReturnDataBeanJson.class);
                if (dataBeanJson != null) {
                    if (dataBeanJson.getCode() == 0) {
                        throw new ReturnJsonCodeException(dataBeanJson.getMsg());
                    }
                    String dataJson = GsonSingleton.getInstance().toJson(dataBeanJson.getData());
                    Object fromJson = GsonSingleton.getInstance().fromJson(dataJson, type);
                    if (fromJson != null) {
                        return (T) fromJson;
                    }
                }
                throw new ReturnJsonCodeException("服务器错误");
            }
            if (returnJson.getCode() == 0) {
                throw new ReturnJsonCodeException(returnJson.getMsg());
            }
            data = returnJson.getData();
        } else if (body.contains("code") && body.contains("content")) {
            ReturnJson returnJson = GsonSingleton.getInstance().fromJson(body, ReturnJson.class);
            if (returnJson == null) {
                ReturnContentBeanJson contentBeanJson = GsonSingleton.getInstance().fromJson(body, ReturnContentBeanJson.class);
                if (contentBeanJson != null) {
                    if (contentBeanJson.getCode() == 0) {
                        throw new ReturnJsonCodeException(contentBeanJson.getTip());
                    }
                    String contentJson = GsonSingleton.getInstance().toJson(contentBeanJson.getContent());
                    Object fromJson = GsonSingleton.getInstance().fromJson(contentJson, type);
                    if (fromJson != null) {
                        return (T) fromJson;
                    }
                }
                throw new ReturnJsonCodeException("服务器错误");
            }
            if (returnJson.getCode() == 0) {
                throw new ReturnJsonCodeException(returnJson.getTip());
            }
            data = returnJson.getContent();
        } else {
            // Without either pattern, the whole body is the payload.
            data = body;
        }
        // A String target gets the raw body, but only after the code checks above, so a code of 0
        // has already thrown.
        if (type.toString().equals(String.class.toString())) {
            LogPrinter.print(body);
            return (T) body;
        }
        // A payload of exactly "1" or "0" means there is no data.
        if ("1".equals(data) || "0".equals(data)) {
            throw new ReturnJsonCodeException("没有数据");
        }
        try {
            Object fromJson = GsonSingleton.getInstance().fromJson(data, type);
            if (fromJson == null) {
                throw new ReturnJsonCodeException("没有数据");
            }
            return (T) fromJson;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ReturnJsonCodeException("没有数据");
        }
    }

    /**
     * 每一个实现类retrofit不一样就无法复用单例单例只适用 同一url  一般不同网站//服务器不用 只能走上面方法
     */
    public static <T> T createApi(final Class<T> service) {
        // Double-checked lazy build; a second thread waiting on the lock finds the client already
        // set and does not build another.
        if (retrofit == null) {
            synchronized (RetrofitManager.class) {
                if (retrofit == null) {
                    retrofit = initRetrofit(BASE_URL);
                }
            }
        }
        // 实现服务类代理的创建
        return retrofit.create(service);
    }

    /**
     * Only the single client is reset; clients cached per URL stay as they are. The three chains
     * are added to LiveDataCallAdapterFactory, and dispatchTransformer3 consults them on every
     * parse.
     */
    public static void init(String baseUrl) {
        retrofit = null;
        BASE_URL = baseUrl;
        LiveDataCallAdapterFactory.addResponseChain(new ReturnMsgJsonChain());
        LiveDataCallAdapterFactory.addResponseChain(new ReturnContentBeanJsonChain());
        LiveDataCallAdapterFactory.addResponseChain(new ReturnDataBeanJsonChain());
    }

    /**
     * The scalars converter hands back bodies declared as String untouched, so typed parsing
     * happens in the dispatch methods rather than in Retrofit.
     */
    private static Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtil.getOkHttpClient())
                //转化为String
                .addConverterFactory(ScalarsConverterFactory.create())
                //支持rxjava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //支持lifecycle
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .build();
    }

    public static <U> ObservableTransformer<U, U> rxTransformer() {
        return ul -> ul.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Raw: its callers compose it without naming D (the type the body is parsed into), which Java
    // cannot infer from a Type argument.
    public static <D> ObservableTransformer rxTransformer(final Object object, final Type type) {
        // Each body becomes a one-item Observable, or an error Observable when parsing throws, so
        // failures reach onError.
        final Function<String, ObservableSource<D>> function = new Function<String, ObservableSource<D>>() {

            @Override
            public ObservableSource<D> apply(@NonNull String s) throws Exception {
                try {
                    return Observable.just((D) dispatchTransformer2(s, type));
                } catch (Throwable e) {
                    return Observable.error(e);
                }
            }
        };
        // An activity stream ends at DESTROY, a fragment stream at DESTROY_VIEW, so it stops when
        // the fragment's view goes. Any other object gets no lifecycle binding.
        if(object instanceof RxAppCompatActivity){
            final LifecycleTransformer transformer = ((RxAppCompatActivity) object).bindUntilEvent(ActivityEvent.DESTROY);
            // The second observeOn(io) keeps the parsing in flatMap off the main thread; only the
            // parsed result is moved to the main thread.
            return ul -> ul.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(function)
                    .observeOn(AndroidSchedulers.mainThread()).compose(transformer);
        }else if(object instanceof RxFragment ){
            final LifecycleTransformer transformer =((RxFragment)object).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
            return ul -> ul.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(function)
                    .observeOn(AndroidSchedulers.mainThread()).compose(transformer);
        }else{
            return ul -> ul.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(function)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * A response that is not successful becomes a network error without its body being read.
     */
    public static <T> T dispatchTransformer2(Response<String> response, Type type) throws Throwable {
        if (response.isSuccessful()) {
            return dispatchTransformer2(response.body(), type);
        }
        throw new SmErrorException(SmError.ERROR_NETWORK);

    }

    public static <T> T dispatchTransformer2(String body, Type type) throws Throwable {
        ResponseData<T> result = new ResponseData<>();
        Map<String, Object> jsonMap = parseJsonMap(body);
        // A nested content value is written back as a JSON string to fit ReturnJson's text field.
        // For example, {"code":1,"content":{"id":5}} gives content "{\"id\":5.0}", since the map
        // holds numbers as Double.
        if (type.toString().equals(ReturnJson.class.toString())) {
            Object content = jsonMap == null ? null : jsonMap.get("content");
            if (content != null) {
                jsonMap.put("content", GsonSingleton.getInstance().toJson(content));
            }
            body = GsonSingleton.getInstance().toJson(jsonMap);
            ReturnJson fromJson = GsonSingleton.getInstance().fromJson(body, type);
            if (fromJson != null) {
                return (T)fromJson;
            }
            throw new ReturnJsonCodeException(ERROR_JSON);
        } else {
            dispatchTransformer3(body, jsonMap, result, type);
            if (result.getData() != null) {
                return result.getData();
            } else {
                // A body that has a code key gets no raw parse, and the error from
                // dispatchTransformer3 is thrown; a body without one is tried as the target type
                // directly.
                Object fromJson = jsonMap != null && jsonMap.containsKey("code") ? null : GsonSingleton.getInstance().fromJson(body, type);
                if (fromJson != null) {
                    result.setCode(1);
                    result.setData((T) fromJson);
                    return result.getData();
                }
                throw  result.getError();
            }
        }

    }

    public static <T> void dispatchTransformer3(String body, Map<String, Object> jsonMap, ResponseData<T> result, Type type) {
        // A null or empty body ends at once with the no-data error, before any chain sees it.
        if (TextUtils.isEmpty(body)) {
            result.setCode(SmError.ERROR_NO_DATA.errorCode);
            result.setError(new SmErrorException(SmError.ERROR_NO_DATA));
            return;
        }
        List<IResponseChain> responseChains = LiveDataCallAdapterFactory.getChains();
        // The first chain that returns true owns the result and ends the search.
        for (IResponseChain chain : responseChains) {
            if (chain.onHandle(body, jsonMap, result, type)) {
                return;
            }
        }
        boolean isArray = false;
        // A body that is not a JSON object is tested as a JSON array, so list payloads still reach
        // the final parse below.
        if (jsonMap == null) {
            List<Object> fromJson = GsonSingleton.getInstance().fromJson(body, new TypeToken<List<Object>>() {
            }.getType());
            isArray = fromJson != null;
        }
        if (jsonMap == null && !isArray) {//没有数据
            result.setError(new SmErrorException(SmError.ERROR_NETWORK_DATA));
        } else {
            Object fromJson = GsonSingleton.getInstance().fromJson(body, type);
            if (fromJson != null) {
                // A code of 1 marks success throughout this class.
                result.setCode(1);
                result.setData((T) fromJson);
            } else {
                result.setCode(SmError.ERROR_NO_DATA.errorCode);
                result.setError(new SmErrorException(SmError.ERROR_NO_DATA));
            }
        }
    }

    /**
     * 适配后台统一返回实体ReturnJson
     * 后台接口还存在数据直接返回类的实体
     *
     * @param response     后台数据
     * @param type         泛型数据(普通类或后台返回实体ReturnJson等)
     * @param noRawFallback 为true时不再用源数据直接解析
     * @see ReturnJson
     */
    public static <T> ResponseData<T> dispatchTransformerResponseData(Response<String> response, Type type, boolean noRawFallback) {
        // Unlike dispatchTransformer2, this never throws: every outcome is returned in the result,
        // with code 1 on success and code 0 on a failed ReturnJson parse or an unsuccessful
        // response.
        ResponseData<T> result = new ResponseData<>();
        if (response.isSuccessful()) {
            String body = response.body();
            Map<String, Object> jsonMap = parseJsonMap(body);
            if (type.toString().equals(ReturnJson.class.toString())) {
                Object content = jsonMap == null ? null : jsonMap.get("content");
                if (content != null) {
                    jsonMap.put("content", GsonSingleton.getInstance().toJson(content));
                }
                body = GsonSingleton.getInstance().toJson(jsonMap);
                ReturnJson fromJson = GsonSingleton.getInstance().fromJson(body, type);
                if (fromJson != null) {
                    result.setCode(1);
                    result.setData((T) fromJson);
                    return result;
                }
                result.setCode(0);
                result.setError(new SmErrorException(SmError.ERROR_NETWORK_DATA));
                return result;
            } else {
                dispatchTransformer3(body, jsonMap, result, type);
                // This raw fallback runs even when the body has a code key, unlike
                // dispatchTransformer2. With noRawFallback true, the result of
                // dispatchTransformer3 stands, error included.
                if(!noRawFallback && result.getData() ==null) {
                    Object fromJson = GsonSingleton.getInstance().fromJson(body, type);
                    if (fromJson != null) {
                        result.setCode(1);
                        result.setData((T) fromJson);
                    }
                    return result;
                }else{
                    return result;
                }
            }
        }
        result.setCode(0);
        result.setError(new SmErrorException(SmError.ERROR_NETWORK));
        return result;
    }

    /**
     * The same lifecycle binding as the parsing variant, but the items pass through unchanged.
     */
    public static <U> ObservableTransformer<U, U> rxTransformer(Object object) {
        if (object instanceof RxAppCompatActivity) {
            final LifecycleTransformer transformer = ((RxAppCompatActivity) object).bindUntilEvent(ActivityEvent.DESTROY);
            return ul -> ul
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformer);
        } else if (object instanceof RxFragment) {
            final LifecycleTransformer transformer = ((RxFragment) object).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
            return ul -> ul
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformer);
        } else {
            return ul -> ul.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}

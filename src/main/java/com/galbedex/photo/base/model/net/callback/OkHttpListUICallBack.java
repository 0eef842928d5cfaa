/*
 * Turns an OkHttp response body into a List<T> and delivers it, or any failure, to an optional
 * IBaseListView on the Android main thread. The target type comes from the constructor as a Gson
 * Type, and the server envelope is recognised by a content field. onResponse reads and parses the
 * body on OkHttp's callback thread and hops to the main thread for _onResponse or _onFailure,
 * while onFailure only hops. Delivery stops at the bound activity's DESTROY or fragment's
 * DESTROY_VIEW, and every delivered outcome ends with _onFinished.
 */
package com.galbedex.photo.base.model.net.callback;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galbedex.photo.base.views.impl.IBaseListView;
import com.galbedex.photo.base.views.impl.IView;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import logging.util.log.LogUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class OkHttpListUICallBack<T> implements Callback {
    /**
     * Matches the ReturnJson and String checks by toString only when it is exactly that Class; a
     * parameterized list type never matches them.
     */
    private Type mType;
    private RxAppCompatActivity rxActivity;
    private RxFragment rxFragment;
    private IBaseListView mView;
    private Context mContext;
    private boolean isShowDefaultFailedMessage = true;

    /**
     * Called on the main thread with the parsed list, and only while the bound owner, if any, is
     * alive.
     */
    protected abstract void _onResponse(Call call, List<T> entity)
            throws IOException;

    private Function<String, ObservableSource<List<T>>> getParseFunction() {
        return new Function<String, ObservableSource<List<T>>>() {
            @Override
            public ObservableSource<List<T>> apply(@NonNull String json) throws Exception {
                Gson gson = new Gson();
                // Rejected before any parsing, so such a callback fails every response, reaching
                // _onFailure with this message.
                if (mType.toString().equals(ReturnJson.class.toString())) {
                    return Observable.error(new ReturnJsonCodeException("Please use OKHttpUICallBack if u need to return a object but not a list."));
                }

                // unwrap the server envelope; code 0 means failure
                if(json.contains("code")&&json.contains("content")){
                    // Here the envelope is recognised by "content", not "data", again by a
                    // substring match on the raw text. On a nonzero code, content becomes the text
                    // parsed below.
                    JsonObject envelope = gson.fromJson(json, JsonObject.class);
                    // Removing content first means ReturnJson is mapped from the remaining fields
                    // only; a body that is not a JSON object throws on the line above, and since
                    // apply may throw, flatMap hands that to onError.
                    JsonElement content = envelope.remove("content");
                    ReturnJson returnJson=  gson.fromJson(envelope,ReturnJson.class);
                    if (returnJson.getCode() ==0){
                        return Observable.error(new ReturnJsonCodeException(returnJson.getMsg()));
                    }else{
                        // Re-serialises just that element, e.g. {"code":1,"content":[{"id":2}]}
                        // leaves [{"id":2}] to be parsed as the list. If "content" appeared only
                        // as a substring, content is null and the resulting exception also reaches
                        // onError.
                        json=content.toString();
                    }
                }

                // Checked after unwrapping, so a String target whose envelope has code 0 reports
                // the server message rather than this one.
                if (mType.toString().equals(String.class.toString())) {
                    return Observable.error(new ReturnJsonCodeException("Please use OKHttpUICallBack if u need to return a object but not a list."));
                } else {
                    LogUtil.json(json);

                    List obj = null;
                    try {
                        // mType must describe a list, e.g. new
                        // TypeToken<List<User>>(){}.getType(). Any Gson failure becomes a
                        // fixed-message error, and the cause is only printed.
                        obj = gson.fromJson(json, mType);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new ReturnJsonCodeException("没有数据"));

                    }

                    return Observable.just(obj);
                }
            }
        };
    }


    /**
     * Leaves view, context and lifecycle unset: failures are only logged, no view is told, and
     * delivery is never cut off.
     */
    public OkHttpListUICallBack(Type type) {
        this.mType = type;
    }

    @CallSuper
    public void _onFailure(Call _call, Throwable _exception) {
        String message = ExceptionUtl.catchTheError(_exception);
        if (isShowDefaultFailedMessage) {
            if (mContext != null) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            } else {
                LogUtil.error(_exception.getMessage());
            }
        }

        // There is no ConnectException case here: every failure goes to onGetDataListFailed.
        if (mView != null)
            mView.onGetDataListFailed(_exception);
    }

    @CallSuper
    public void _onFinished() {
        if (mView != null) mView.onLoadDataCompleted(true);
    }


    @Override
    public final void onFailure(final Call _call, final IOException _exception) {
        // Activities bind until DESTROY, fragments until DESTROY_VIEW. OkHttp calls back off the
        // main thread, so the exception is re-emitted through observeOn to reach the hooks there.
        LifecycleTransformer<IOException> transformer = null;
        if (rxActivity != null) {
            transformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            transformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        if (transformer != null) {
            Observable.just(_exception)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformer)
                    .subscribe(new SimpleSubscriber<IOException>() {
                        @Override
                        public void onNext(IOException _exception) {
                            _onFailure(_call, _exception);
                            _onFinished();
                        }
                    });
        } else {
            Observable.just(_exception)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<IOException>() {
                        @Override
                        public void onNext(IOException _exception) {
                            _onFailure(_call, _exception);
                            _onFinished();
                        }
                    });
        }
    }

    @Override
    public final void onResponse(final Call _call, Response _response) throws IOException {
        LifecycleTransformer<List<T>> transformer = null;
        if (rxActivity != null) {
            transformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            transformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        // Consumed before subscribing; parsing also runs on this thread because flatMap precedes
        // observeOn.
        String result = _response.body().string();

        SimpleSubscriber<List<T>> subscriber = new SimpleSubscriber<List<T>>() {
            @Override
            public void onError(Throwable e) {
                // Parse and server-code errors pass a null call to _onFailure.
                _onFailure(null, e);
                _onFinished();

            }

            @Override
            public void onComplete() {
                // Success ends here and failure in onError, so each response not cut off reaches
                // _onFinished once.
                _onFinished();
            }

            @Override
            public void onNext(List<T> t) {
                try {
                    _onResponse(_call, t);
                } catch (IOException e) {
                    // onNext cannot throw checked exceptions, hence the unchecked wrap.
                    throw Exceptions.propagate(e);
                }
            }
        };

        // The lifecycle cut-off comes after the hop to the main thread, so a result still queued
        // there when the owner is destroyed is dropped.
        Observable<List<T>> observable = Observable.just(result).flatMap(getParseFunction())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null)
            observable = observable.compose(transformer);

        observable.subscribe(subscriber);
    }

    /**
     * Returns this as a Callback for enqueue; hides only the toast or log, not
     * onGetDataListFailed.
     */
    public Callback unShowDefaultMessage() {
        isShowDefaultFailedMessage = false;
        return this;
    }

    /**
     * The fragment is lifecycle-bound whether or not it is an IBaseListView; its context is null
     * until attached, and then failures are logged instead of toasted.
     */
    public OkHttpListUICallBack(@NonNull RxFragment _rxFragment, Type t) {
        this(t);
        this.rxFragment = _rxFragment;
        if (_rxFragment instanceof IBaseListView) {
            mView = (IBaseListView) _rxFragment;
        }
        this.mContext = _rxFragment.getContext();
    }


    /**
     * An activity that is not an IBaseListView still gets lifecycle binding and toasts, just no
     * view callbacks.
     */
    public OkHttpListUICallBack(@NonNull RxAppCompatActivity _rxActivity, Type t) {
        this(t);
        this.rxActivity = _rxActivity;
        if (_rxActivity instanceof IBaseListView) {
            mView = (IBaseListView) _rxActivity;
        }
        this.mContext = _rxActivity;
    }


    /**
     * Throws the checked ReturnJsonCodeException unless the object is an IBaseListView, so callers
     * must catch or declare it. An argument statically typed as RxFragment or RxAppCompatActivity
     * binds to the more specific constructors above, which never throw, so this one is picked only
     * for other static types such as Object or an interface.
     */
    public OkHttpListUICallBack(@NonNull Object object,Type t) throws ReturnJsonCodeException {
        this(t);

        if (object instanceof IBaseListView) {
            mView = (IBaseListView) object;
        }else{
            throw new ReturnJsonCodeException("Please instanceof IBaseListView");
        }

        // An IBaseListView that is neither activity nor fragment gets no context and no lifecycle
        // binding.
        if (object instanceof RxAppCompatActivity) {
            rxActivity = (RxAppCompatActivity) object;
            this.mContext = rxActivity;
        } else if (object instanceof RxFragment) {
            rxFragment = (RxFragment) object;
            this.mContext = rxFragment.getContext();
        }
    }


}

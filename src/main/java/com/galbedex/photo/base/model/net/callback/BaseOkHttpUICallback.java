/*
 * Turns an OkHttp response body into one object of the subclass's type argument T and delivers it,
 * or any failure, to UI hooks on the Android main thread. onResponse reads the body and runs the
 * parse function inside flatMap on OkHttp's callback thread, then hops to the main thread, while
 * onFailure only hops. When an RxAppCompatActivity or RxFragment was passed in, delivery stops at
 * its DESTROY or DESTROY_VIEW event. Each delivered outcome ends with _onFinished after
 * _onResponse or _onFailure, both of which can notify an optional IView.
 */
package com.galbedex.photo.base.model.net.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.galbedex.photo.base.views.impl.IView;
import com.galbedex.photo.common.GsonSingleton;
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
import java.lang.reflect.ParameterizedType;
import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseOkHttpUICallback<T> implements Callback {
    private Class<T> entityClass;
    private RxAppCompatActivity rxActivity;
    private RxFragment rxFragment;
    private IView mView;
    private Context mContext;
    /**
     * Gates only the toast or log in _onFailure; the view is notified either way.
     */
    private boolean isShowDefaultFailedMessage = true;

    /**
     * Called on the main thread with the parsed value, and only while the bound owner, if any, is
     * alive.
     */
    public abstract void _onResponse(Call call, T entity) throws IOException;

    private Function<String, ObservableSource<T>> getParseFunction() {
        return new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(@NonNull String json) {
                // When T is ReturnJson the whole body is the envelope, returned as-is once its
                // code is nonzero, with no unwrapping.
                if (entityClass.toString().equals(ReturnJson.class.toString())) {
                    LogUtil.json(json);
                    ReturnJson returnJson = GsonSingleton.getInstance().fromJson(json, ReturnJson.class);
                    if (returnJson.getCode() == 0) {
                        return Observable.error(new ReturnJsonCodeException(returnJson.getMsg()));
                    } else {
                        return Observable.just((T) returnJson);
                    }
                }

                // unwrap the server envelope; code 0 means failure
                if (json.contains("code") && json.contains("data")) {
                    ReturnJson returnJson = GsonSingleton.getInstance().fromJson(json, ReturnJson.class);
                    if (returnJson.getCode() == 0) {
                        return Observable.error(new ReturnJsonCodeException(returnJson.getMsg()));
                    } else {
                        // On a nonzero code the data field becomes the text parsed as T below.
                        json = returnJson.getData();
                    }
                }

                // String targets get the text raw, which after unwrapping is the data field, not
                // the whole body.
                if (entityClass.toString().equals(String.class.toString())) {
                    return Observable.just((T) json);
                } else {
                    LogUtil.json(json);
                    T obj = null;
                    try {
                        obj = GsonSingleton.getInstance().fromJson(json, entityClass);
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
     * The direct superclass of getClass() must be this class with a concrete class argument: for
     * new BaseOkHttpUICallback<User>(){...} entityClass is User.class, while a raw subclass or an
     * argument like List<User> fails a cast with ClassCastException.
     */
    public BaseOkHttpUICallback() {
        entityClass = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @CallSuper
    public void _onFailure(Call _call, Throwable _exception) {
        String message = ExceptionUtl.catchTheError(_exception);
        // Without a context, as with the no-argument constructor or an unattached fragment, the
        // message is logged instead, and nothing at all is logged when the exception has no
        // message text.
        if (isShowDefaultFailedMessage) {
            if (mContext != null) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(_exception.getMessage())) {
                LogUtil.error(_exception.getMessage());
            }
        }

        if (mView != null) {
            // Only a ConnectException counts as no network; any other throwable goes to
            // onLoadDataFailed.
            if (_exception instanceof ConnectException) {
                mView.showNoNetWork();
            } else {
                mView.onLoadDataFailed(_exception);
            }
        }
    }

    @CallSuper
    public void _onFinished() {
        if (mView != null) mView.onLoadDataCompleted(true);
    }

    @Override
    public final void onFailure(final Call _call, final IOException _exception) {
        // Activities bind until DESTROY, fragments until DESTROY_VIEW; with neither, delivery is
        // never cut off.
        LifecycleTransformer<IOException> transformer = null;
        if (rxActivity != null) {
            transformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            transformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        if (transformer != null) {
            // OkHttp calls onFailure off the main thread, so the exception is re-emitted through
            // observeOn to run the hooks there, with the lifecycle cut-off after the hop as in
            // onResponse.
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
        LifecycleTransformer<T> transformer = null;
        if (rxActivity != null) {
            transformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            transformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        // The body is consumed here, before subscribing; parsing runs on this same thread because
        // flatMap sits before observeOn.
        String result = _response.body().string();

        SimpleSubscriber<T> subscriber = new SimpleSubscriber<T>() {
            @Override
            public void onError(Throwable e) {
                // Parse and server-code errors pass a null call, so overrides must not rely on it.
                _onFailure(null, e);
                _onFinished();
            }

            @Override
            public void onComplete() {
                // Success ends here and failure in onError, so each response not cut off by the
                // lifecycle reaches _onFinished once.
                _onFinished();
            }

            @Override
            public void onNext(T t) {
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
        Observable<T> observable = Observable.just(result).flatMap(getParseFunction())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null)
            observable = observable.compose(transformer);

        observable.subscribe(subscriber);
    }

    /**
     * Returns this as a Callback so it can be passed straight to enqueue.
     */
    public Callback unShowDefaultMessage() {
        isShowDefaultFailedMessage = false;
        return this;
    }

    /**
     * this() runs first to resolve T. The IView check is separate from the activity or fragment
     * check, so an IView that is neither gets view callbacks but no context or lifecycle binding.
     */
    public BaseOkHttpUICallback(@NonNull Object object) {
        this();
        if (object instanceof IView)
            mView = (IView) object;
        if (object instanceof RxAppCompatActivity) {
            rxActivity = (RxAppCompatActivity) object;
            this.mContext = rxActivity;
        } else if (object instanceof RxFragment) {
            rxFragment = (RxFragment) object;
            this.mContext = rxFragment.getContext();
        }
    }
}

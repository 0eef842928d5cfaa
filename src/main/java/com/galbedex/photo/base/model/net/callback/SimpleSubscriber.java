package com.galbedex.photo.base.model.net.callback;

import androidx.annotation.Nullable;

import com.galbedex.photo.lib.common.util.SmLogger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that does nothing unless told: override what you need. The bind-life object (an
 * RxAppCompatActivity, an RxFragment, a view or a context) is what RetrofitManager.rxTransformer
 * ties the request to, so that nothing arrives after that screen is destroyed. Made from another
 * subscriber, it shares that subscriber's bind-life object and passes its errors and completion
 * on to it.
 */
public class SimpleSubscriber<T> implements Observer<T> {
    private Object bindLifeObject;
    private SimpleSubscriber<?> parent;
    private Disposable disposable;

    public SimpleSubscriber() {
    }

    public SimpleSubscriber(@Nullable Object bindLifeObject) {
        this.bindLifeObject = bindLifeObject;
    }

    public SimpleSubscriber(@Nullable SimpleSubscriber<?> parent) {
        this.parent = parent;
        this.bindLifeObject = parent == null ? null : parent.getBindLifeObject();
    }

    @Nullable
    public Object getBindLifeObject() {
        return bindLifeObject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (parent != null) {
            parent.onError(e);
        } else {
            SmLogger.e("request failed: " + e);
        }
    }

    @Override
    public void onComplete() {
        if (parent != null) {
            parent.onComplete();
        }
    }

    /** Stops delivery to this subscriber. */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }
}

package com.galbedex.photo.lib.net.impl;

import androidx.annotation.Nullable;

import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Runs doSomethingBackground on an io thread and hands its result to onNext on the main thread,
 * then onComplete; an exception thrown in the background goes to onError instead (on the main
 * thread too). onStart runs at once on the thread that calls execute. A null result reaches onNext
 * as null. Given an RxAppCompatActivity or RxFragment as owner, nothing is delivered once it is
 * destroyed (as RetrofitManager.rxTransformer(owner) does for requests).
 */
public abstract class RxAsyncHandler<T> implements IRxHandler<T> {
    private final Object owner;
    private Disposable disposable;

    public RxAsyncHandler() {
        this(null);
    }

    public RxAsyncHandler(@Nullable Object owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public abstract T doSomethingBackground();

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        SmLogger.e("RxAsyncHandler: " + t);
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public IRxHandler execute() {
        onStart();
        Observable.fromCallable(() -> new Result<>(doSomethingBackground()))
                .compose(RetrofitManager.<Result<T>>rxTransformer(owner))
                .subscribe(new Observer<Result<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Result<T> result) {
                        RxAsyncHandler.this.onNext(result.value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxAsyncHandler.this.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        RxAsyncHandler.this.onComplete();
                    }
                });
        return this;
    }

    /**
     * Stops delivery: a result that arrives later reaches neither onNext nor onComplete.
     */
    @Override
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** RxJava carries no null item; the result travels in this box. */
    private static final class Result<T> {
        final T value;

        Result(T value) {
            this.value = value;
        }
    }
}

package com.galbedex.photo.lib.net.impl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs onNext once on the main thread, later, from any thread that calls execute (the upload
 * managers report progress this way from their writing thread). The Integer is a running number
 * of the schedulers made, for telling the calls apart.
 */
public abstract class RxMainThreadScheduler {
    private static int count;
    private final int id;

    public RxMainThreadScheduler() {
        synchronized (RxMainThreadScheduler.class) {
            id = ++count;
        }
    }

    public abstract void onNext(Integer id);

    public Disposable execute() {
        return Observable.just(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNext, Throwable::printStackTrace);
    }
}

/*
 * Base for presenters of IBaseView views, keeping one bound view and the RxJava Disposables
 * started for it. unBindView clears both, while unsubscribe removes and disposes a single
 * subscription.
 */
package com.galbedex.photo.base.presenter;

import com.galbedex.photo.base.views.impl.IBaseView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter<V extends IBaseView> {
    private V mView;
    private List<Disposable> subscriptions = new ArrayList<>();

    public BasePresenter() {
    }

    public void addSubscription(Disposable disposable) {
        if (!subscriptions.contains(disposable)) {
            subscriptions.add(disposable);
        }
    }

    public void bindView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public void unBindView() {
        if (mView != null) {
            mView = null;
        }
        for (Disposable disposable : subscriptions) {
            if (disposable != null)
                disposable.dispose();
        }
        subscriptions.clear();
    }

    /**
     * A null argument is neither removed nor disposed; one not in the list is still disposed.
     */
    public void unsubscribe(Disposable disposable) {
        if (subscriptions.contains(disposable)) {
            subscriptions.remove(disposable);
        }

        if (disposable != null)
            disposable.dispose();

    }

    /**
     * 是否读取缓存数据
     * @param api_type
     * @return
     */
    public boolean getMemoryCacheData(int api_type){
        // The base answer is false for every api_type, so cached data is read only where a
        // subclass overrides this.
        return false;
    }
}

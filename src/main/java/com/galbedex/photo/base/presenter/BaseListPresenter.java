/*
 * Base for list-view presenters, holding one bound view and the RxJava Disposables started for it.
 * unBindView drops the view and disposes every stored subscription at once, so the presenter can
 * be bound again.
 */
package com.galbedex.photo.base.presenter;

import com.galbedex.photo.base.views.impl.IBaseListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPresenter<V extends IBaseListView> {
    private IBaseListView mView;
    /**
     * addSubscription keeps the same Disposable from being stored twice.
     */
    private List<Disposable> subscriptions = new ArrayList<>();

    public BaseListPresenter() {
    }

    public void addSubscription(Disposable disposable) {
        if (!subscriptions.contains(disposable)) {
            subscriptions.add(disposable);
        }
    }

    public void bindView(IBaseListView view) {
        mView = view;
    }

    /**
     * bindView accepts any IBaseListView, so this unchecked cast relies on the bound view being a
     * V. It returns null before binding and after unBindView.
     */
    public V getView() {
        return (V) mView;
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
     * A Disposable that was never added is still disposed; null is ignored.
     */
    public void unsubscribe(Disposable disposable) {
        if (subscriptions.contains(disposable)) {
            subscriptions.remove(disposable);
        }

        if (disposable != null)
            disposable.dispose();

    }
}

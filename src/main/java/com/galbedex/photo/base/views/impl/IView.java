package com.galbedex.photo.base.views.impl;

/**
 * A view that shows the outcome of a load started for it (see BaseOkHttpUICallback).
 */
public interface IView {
    /**
     * The request failed because there is no network.
     */
    void showNoNetWork();

    /**
     * The request failed for any other reason.
     */
    void onLoadDataFailed(Throwable e);

    /**
     * The request finished; called after success and after failure.
     */
    void onLoadDataCompleted(boolean completed);
}

package com.galbedex.photo.base.views.impl;

/**
 * A paged list view (see BaseListFragment and OkHttpListUICallBack).
 */
public interface IBaseListView extends IView {
    /**
     * Loading a page of the list failed.
     */
    void onGetDataListFailed(Throwable e);

    /**
     * Cached data was shown before the network answered.
     *
     * @return false when the view no longer takes data (for example while finishing)
     */
    boolean onLoadCacheSuccess();
}

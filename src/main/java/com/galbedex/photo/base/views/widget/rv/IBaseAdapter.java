package com.galbedex.photo.base.views.widget.rv;

import android.view.View;

import java.util.List;

/**
 * A list adapter with a footer item that shows the paging state (see BaseRVAdapter for the
 * states).
 */
public interface IBaseAdapter<T> {
    List<T> getData();

    void setData(List<T> data);

    void addDataList(List<T> data);

    /**
     * The adapter that holds the list's own items (the adapter itself when it has no wrapper).
     */
    IBaseAdapter<T> getMainDataAdapter();

    /**
     * The footer's current state.
     */
    int getLoadingStatus();

    void notifyLoadingViewItemViewStateChanged(int status);

    /**
     * @param canClick whether a click on the footer calls listener
     */
    void notifyLoadingViewItemViewStateChanged(int status, boolean canClick, View.OnClickListener listener);

    /**
     * @param msg the footer's text instead of the state's own text (ignored when empty)
     */
    void notifyLoadingViewItemViewStateChanged(int status, boolean canClick, View.OnClickListener listener, String msg);

    /**
     * Shows msg in the failed state.
     */
    void notifyLoadingViewItemViewStateChanged(String msg, boolean canClick);
}

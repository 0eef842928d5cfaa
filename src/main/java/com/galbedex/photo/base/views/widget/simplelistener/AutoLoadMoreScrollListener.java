package com.galbedex.photo.base.views.widget.simplelistener;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled down to its last item. One request at a time:
 * after loadMoreData() the listener waits until setLoadingData(false), and it stops for good once
 * setDataHasBeanLoadOver(true) says the last page came, until that is set back to false.
 * <p>
 * With a LiveData set, a new value on it also ends the wait, so a screen whose results arrive
 * through that LiveData does not have to reset the flag itself.
 */
public abstract class AutoLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private boolean isLoadingData;
    private boolean dataHasBeanLoadOver;
    @Nullable
    private LiveData<?> liveData;
    /**
     * The LiveData's value when the current load started.
     */
    private Object valueAtLoad;

    /**
     * Requests the next page. Called on the main thread from onScrolled.
     */
    public abstract void loadMoreData();

    public void setLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    public void setDataHasBeanLoadOver(boolean dataHasBeanLoadOver) {
        this.dataHasBeanLoadOver = dataHasBeanLoadOver;
    }

    public boolean isDataHasBeanLoadOver() {
        return dataHasBeanLoadOver;
    }

    public void setLiveData(@Nullable LiveData<?> liveData) {
        this.liveData = liveData;
        this.valueAtLoad = liveData == null ? null : liveData.getValue();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a scroll towards the end can ask for more.
        if (dy <= 0 && dx <= 0) {
            return;
        }
        if (isLoadingData && liveData != null && liveData.getValue() != valueAtLoad) {
            isLoadingData = false;
        }
        if (isLoadingData || dataHasBeanLoadOver) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || lastVisiblePosition(layoutManager) < itemCount - 1) {
            return;
        }
        isLoadingData = true;
        if (liveData != null) {
            valueAtLoad = liveData.getValue();
        }
        loadMoreData();
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }
}

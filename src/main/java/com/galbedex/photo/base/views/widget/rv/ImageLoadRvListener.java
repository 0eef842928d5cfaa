package com.galbedex.photo.base.views.widget.rv;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.loader.ImageLoader;

/**
 * Pauses image requests of the screen while its list flings and resumes them once the list
 * settles or is dragged, so a fast fling does not load every image it passes.
 */
public class ImageLoadRvListener extends RecyclerView.OnScrollListener {
    private final SmContextWrap contextWrap;

    public ImageLoadRvListener(SmContextWrap contextWrap) {
        this.contextWrap = contextWrap;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            ImageLoader.getInstance().pause(contextWrap);
        } else {
            ImageLoader.getInstance().resume(contextWrap);
        }
    }
}

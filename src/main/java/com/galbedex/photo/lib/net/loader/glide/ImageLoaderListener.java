package com.galbedex.photo.lib.net.loader.glide;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Hears the end of a load for a view: onSuccess with the loaded resource, or onLoadFailed. The view
 * ties the load to the view (a new load for the same view replaces it) and shows the placeholder
 * while loading; the listener sets the result on it itself.
 */
public abstract class ImageLoaderListener<T> {
    private final ImageView view;

    public ImageLoaderListener(@NonNull ImageView view) {
        this.view = view;
    }

    @NonNull
    public ImageView getView() {
        return view;
    }

    public abstract void onSuccess(T resource);

    public abstract void onLoadFailed();
}

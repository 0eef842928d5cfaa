/*
 * Stand-in for the Youth Banner 1.4 API (com.youth.banner), which no registry serves (the served
 * 2.x has another API). Written from the app's callers: creates the view of one page and shows
 * one image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}

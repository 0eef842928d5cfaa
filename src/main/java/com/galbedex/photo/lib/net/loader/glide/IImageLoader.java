package com.galbedex.photo.lib.net.loader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.galbedex.photo.lib.db.entity.SmContextWrap;

/**
 * The image loader NetLib keeps (NetLib.initImageLoader; ImageLoader.getInstance() hands it out).
 * The wrap names the screen a load belongs to: loads stop with it, and pause/resume act on its
 * loads. A placeholder or error of 0 means none; a null or empty url shows the error image (or
 * the placeholder when there is no error image).
 */
public interface IImageLoader {

    void load(SmContextWrap wrap, String url, ImageView view, @DrawableRes int placeholder, @DrawableRes int error);

    default void load(SmContextWrap wrap, String url, ImageView view, @DrawableRes int placeholder) {
        load(wrap, url, view, placeholder, 0);
    }

    default void load(SmContextWrap wrap, String url, ImageView view) {
        load(wrap, url, view, 0, 0);
    }

    /**
     * The loaded drawable goes to the listener (which sets it on its view itself); the
     * placeholder is shown on the listener's view meanwhile.
     */
    void load(SmContextWrap wrap, String url, @DrawableRes int placeholder, ImageLoaderListener<Drawable> listener);

    void loadCircle(SmContextWrap wrap, String url, ImageView view, @DrawableRes int placeholder, @DrawableRes int error);

    default void loadCircle(SmContextWrap wrap, String url, ImageView view, @DrawableRes int placeholder) {
        loadCircle(wrap, url, view, placeholder, 0);
    }

    /**
     * Rounded corners of radius pixels.
     */
    void loadRound(SmContextWrap wrap, String url, ImageView view, float radius, @DrawableRes int placeholder);

    default void loadRound(SmContextWrap wrap, String url, ImageView view, int radius, @DrawableRes int placeholder) {
        loadRound(wrap, url, view, (float) radius, placeholder);
    }

    /**
     * Blurred with radius 1 to 25; 0 or less blurs the most (25).
     */
    void loadBlur(SmContextWrap wrap, String url, int radius, ImageView view, @DrawableRes int placeholder, @DrawableRes int error);

    void loadBlur(SmContextWrap wrap, String url, int radius, @DrawableRes int placeholder, ImageLoaderListener<Drawable> listener);

    void loadResource(Context context, ImageView view, @DrawableRes int resId, @DrawableRes int placeholder);

    /**
     * Holds back the wrap's screen's loads (while a list scrolls, while the screen is hidden).
     */
    void pause(SmContextWrap wrap);

    void resume(SmContextWrap wrap);
}

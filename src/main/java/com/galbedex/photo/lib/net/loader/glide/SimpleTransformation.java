/*
 * Glide bitmap transformation that returns the bitmap it is given, unchanged. Its disk cache key
 * comes only from a fixed ID string, so every instance feeds the same bytes into the digest.
 */
package com.galbedex.photo.lib.net.loader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class SimpleTransformation extends BitmapTransformation {
    private static final String ID = "com.galbedex.photo.lib.net.loader.glide.SimpleTransformation";

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update(ID.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }
}

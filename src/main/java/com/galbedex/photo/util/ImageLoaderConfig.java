/*
 * Loads images into ImageViews or into views owned by a listener, building each request in three
 * steps. with() picks a RequestManager from the wrap or context, or none when the screen is gone;
 * options() turns placeholder and error resource ids into RequestOptions; model() turns an empty
 * url into null. Each load method then adds its own shape (circle crop, centre crop with rounded
 * corners, or centre crop with blur) and targets either the view or a ListenerTarget. One shared
 * instance comes from getImageLoader.
 */
package com.galbedex.photo.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.loader.glide.IImageLoader;
import com.galbedex.photo.lib.net.loader.glide.ImageLoaderListener;
import com.galbedex.photo.lib.net.loader.glide.RSBlur;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's image loader (SmApp hands it to NetLib.initImageLoader): Glide 4.11, with the options
 * SmGlideAppModule sets. Loads are tied to the wrap's fragment, else its activity, else its
 * context; a load for a screen that is gone (a destroyed activity, a fragment not attached) is not
 * started.
 */
public class ImageLoaderConfig implements IImageLoader {
    /**
     * Radii above this are also cut down to it, so 40 becomes 25 in BlurTransformation.
     */
    private static final int MAX_BLUR_RADIUS = 25;
    /**
     * Volatile so a thread that sees it non-null in getImageLoader's unlocked first check also
     * sees the fully built object.
     */
    private static volatile IImageLoader imageLoader;

    public static IImageLoader getImageLoader() {
        if (imageLoader == null) {
            synchronized (ImageLoaderConfig.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one loader.
                if (imageLoader == null) {
                    imageLoader = new ImageLoaderConfig();
                }
            }
        }
        return imageLoader;
    }

    @Nullable
    private static RequestManager with(@Nullable SmContextWrap wrap) {
        if (wrap == null) {
            return null;
        }
        // The fragment wins over the activity and the context, so its loads follow the fragment's
        // lifecycle. A fragment with no context, or a detached one, gives null, and the caller
        // drops the load rather than falling back to the activity.
        Fragment fragment = wrap.getFragment();
        if (fragment != null) {
            return fragment.getContext() == null || fragment.isDetached() ? null : Glide.with(fragment);
        }
        Activity activity = wrap.getActivity();
        if (activity != null) {
            return activity.isDestroyed() ? null : Glide.with(activity);
        }
        // With neither a fragment nor an activity, the wrap's plain context is checked by the
        // overload below.
        return with(wrap.getContext());
    }

    @Nullable
    private static RequestManager with(@Nullable Context context) {
        // An application context is never an Activity, so for it only a null context gives null
        // here.
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        // With no error resource the placeholder stands in for it. Placeholder P with error 0
        // shows P on failure and on a null model; both 0 leave the options empty.
        int shownOnFailure = error != 0 ? error : placeholder;
        if (shownOnFailure != 0) {
            // Glide shows fallback for a null model, which model() makes of an empty url, so an
            // empty url shows this drawable without fetching anything.
            options = options.error(shownOnFailure).fallback(shownOnFailure);
        }
        return options;
    }

    private static String model(String url) {
        return TextUtils.isEmpty(url) ? null : url;
    }

    @Override
    public void load(SmContextWrap wrap, String url, ImageView view, int placeholder, int error) {
        RequestManager manager = with(wrap);
        // A null manager means the screen is gone; the load is dropped and nothing is called back.
        if (manager != null && view != null) {
            manager.load(model(url)).apply(options(placeholder, error)).into(view);
        }
    }

    @Override
    public void load(SmContextWrap wrap, String url, int placeholder, ImageLoaderListener<Drawable> listener) {
        RequestManager manager = with(wrap);
        if (manager != null && listener != null) {
            // Error is passed as 0, so a failure shows the placeholder on the listener's view and
            // then calls onLoadFailed.
            manager.load(model(url)).apply(options(placeholder, 0)).into(new ListenerTarget(listener));
        }
    }

    @Override
    public void loadCircle(SmContextWrap wrap, String url, ImageView view, int placeholder, int error) {
        RequestManager manager = with(wrap);
        if (manager != null && view != null) {
            manager.load(model(url)).apply(options(placeholder, error).circleCrop()).into(view);
        }
    }

    @Override
    public void loadRound(SmContextWrap wrap, String url, ImageView view, float radius, int placeholder) {
        RequestManager manager = with(wrap);
        if (manager != null && view != null) {
            // CenterCrop runs first so the corners round the cropped frame the view shows, with
            // the same radius on all four corners.
            manager.load(model(url))
                    .apply(options(placeholder, 0).transform(new CenterCrop(),
                            new GranularRoundedCorners(radius, radius, radius, radius)))
                    .into(view);
        }
    }

    @Override
    public void loadBlur(SmContextWrap wrap, String url, int radius, ImageView view, int placeholder, int error) {
        RequestManager manager = with(wrap);
        if (manager != null && view != null) {
            // The blur works on the centre-cropped bitmap. Its cache key holds only the radius, so
            // loads with equal radii share cached results.
            manager.load(model(url))
                    .apply(options(placeholder, error).transform(new CenterCrop(), new BlurTransformation(view.getContext(), radius)))
                    .into(view);
        }
    }

    @Override
    public void loadBlur(SmContextWrap wrap, String url, int radius, int placeholder, ImageLoaderListener<Drawable> listener) {
        RequestManager manager = with(wrap);
        if (manager != null && listener != null) {
            // The blur's context is taken from the listener's view, so getView must return a view
            // here.
            manager.load(model(url))
                    .apply(options(placeholder, 0).transform(new CenterCrop(),
                            new BlurTransformation(listener.getView().getContext(), radius)))
                    .into(new ListenerTarget(listener));
        }
    }

    @Override
    public void loadResource(Context context, ImageView view, int resId, int placeholder) {
        // Goes through the plain-context path, so a destroyed activity passed here makes the load
        // be skipped.
        RequestManager manager = with(context);
        if (manager != null && view != null) {
            manager.load(resId).apply(options(placeholder, 0)).into(view);
        }
    }

    @Override
    public void pause(SmContextWrap wrap) {
        RequestManager manager = with(wrap);
        if (manager != null) {
            // Pauses every request of that fragment's, activity's or context's manager, not only
            // one view's.
            manager.pauseRequests();
        }
    }

    @Override
    public void resume(SmContextWrap wrap) {
        RequestManager manager = with(wrap);
        if (manager != null) {
            manager.resumeRequests();
        }
    }

    /** Shows placeholder and error on the listener's view; the result goes to the listener. */
    private static final class ListenerTarget extends CustomViewTarget<ImageView, Drawable> {
        private final ImageLoaderListener<Drawable> listener;

        ListenerTarget(ImageLoaderListener<Drawable> listener) {
            super(listener.getView());
            this.listener = listener;
        }

        @Override
        protected void onResourceLoading(@Nullable Drawable placeholder) {
            // The view is the one the listener gave the constructor; a null placeholder clears the
            // image.
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // The drawable is not put on the view; the listener decides what to do with it.
            listener.onSuccess(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (errorDrawable != null) {
                view.setImageDrawable(errorDrawable);
            }
            listener.onLoadFailed();
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            // Glide calls this when the request is cleared, after which the old drawable may be
            // reused, so the view drops it and shows the placeholder.
            view.setImageDrawable(placeholder);
        }
    }

    /**
     * Blurs a quarter-size copy with RSBlur (radius 1 to 25; 0 or less means 25); where
     * RenderScript is missing the quarter-size copy, scaled up by the view, is the blur.
     */
    static final class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.galbedex.photo.util.ImageLoaderConfig.BlurTransformation";
        private static final int SAMPLING = 4;
        private final Context context;
        private final int radius;

        BlurTransformation(Context context, int radius) {
            this.context = context.getApplicationContext();
            this.radius = radius <= 0 || radius > MAX_BLUR_RADIUS ? MAX_BLUR_RADIUS : radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Each side is cut to a quarter, never below 1: 1000x600 becomes 250x150, and 3x2
            // becomes 1x1.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // createScaledBitmap can return its input unchanged when the size matches, as for a
            // 1x1 input. This step makes sure RSBlur gets a mutable ARGB_8888 bitmap that is not
            // Glide's input.
            if (small == toTransform || !small.isMutable()) {
                small = small.copy(Bitmap.Config.ARGB_8888, true);
            }
            try {
                return RSBlur.blur(context, small, radius);
            } catch (RuntimeException | LinkageError e) {
                return small;
            }
        }

        @Override
        public boolean equals(Object o) {
            // Equality, hashCode and the disk key all depend on the radius alone and must keep
            // agreeing, so that Glide reuses a cached blur only for the same radius.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius * 31;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
        }
    }
}

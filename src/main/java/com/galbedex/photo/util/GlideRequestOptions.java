/*
 * Subclasses Glide's RequestOptions so that every chained setter returns GlideRequestOptions
 * instead of the base type, and a call chain keeps the concrete type. Each override calls the
 * superclass method and casts the result; the cast holds because the base setters return this
 * object, or a copy of the same class once autoClone is set. The static of* factories start a
 * fresh instance and apply one setting. The six parameterless ones, for the fixed transformations
 * and dontAnimate, instead build one autoClone'd instance on first call, keep it in a static
 * field, and return that same object to every caller.
 */
package com.galbedex.photo.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose chained calls keep returning this type, with shared
 * locked instances for the common transformations.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Public no-argument constructor; each factory starts from it.
     */
    public GlideRequestOptions() { }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // super.clone copies the settings into a new object of the same runtime class, so the cast
        // to GlideRequestOptions cannot fail.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the target size; for example, 0.5 on a 400 x 300 view loads at 200
        // x 150.
        return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Decides whether the original data, the transformed result, both or neither are written
        // to disk.
        return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofPriority(@NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofPlaceholder(@Nullable Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofPlaceholder(@DrawableRes int resourceId) {
        // The resource id is resolved when the request runs; the theme option can affect how it
        // resolves.
        return new GlideRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofError(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofError(@DrawableRes int resourceId) {
        return new GlideRequestOptions().error(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofSkipMemoryCache(boolean skip) {
        return new GlideRequestOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofOverride(int width, int height) {
        // Loads at this fixed pixel size instead of waiting for the target view's measured size.
        return new GlideRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofOverride(int size) {
        // Shorthand for a square override where width and height are both size.
        return new GlideRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofSignature(@NonNull Key signature) {
        // The key becomes part of the cache key, so a changed signature forces a fresh load of the
        // same model.
        return new GlideRequestOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofTimeout(@IntRange(from = 0) int value) {
        // The value is a time limit in milliseconds and must not be negative.
        return new GlideRequestOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    public static <T> GlideRequestOptions ofOption(@NonNull Option<T> option, @NonNull T t) {
        // The type parameter ties the value to the option's declared type, so a mismatched value
        // fails at compile time.
        return new GlideRequestOptions().set(option, t);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofDecode(@NonNull Class<?> clazz) {
        // Restricts decoding to the given resource class.
        return new GlideRequestOptions().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofFormat(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofFrame(@IntRange(from = 0) long frameTimeMicros) {
        // The time, in microseconds, of the video frame to extract; 1000000 picks the frame at one
        // second.
        return new GlideRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Picks the bitmap compression format used when bitmaps are encoded to the cache.
        return new GlideRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 for the compression format chosen with encodeFormat.
        return new GlideRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofCenterCrop() {
        // Built on the first call and reused afterwards. autoClone makes any later setter on the
        // shared object work on a copy, so one caller's changes never reach what other callers
        // get.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofFitCenter() {
        // Same build-once caching as ofCenterCrop, for fit-center scaling.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofCircleCrop() {
        // Same caching; circle crop cuts the image to a circle inscribed in the target bounds.
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofTransform(@NonNull Transformation<Bitmap> transformation) {
        // Not cached, because each call carries its own transformation.
        return new GlideRequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofCenterInside() {
        // Same caching; center-inside scales down only, never up.
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofDontAnimate() {
        // Same caching, for requests that skip the load animation.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions ofDontTransform() {
        // Same caching, for requests that remove any transformation set earlier.
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    /**
     * Shared instances, each null until its own factory is first called and then kept for the life
     * of the class.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions dontAnimateOptions;
    private static GlideRequestOptions dontTransformOptions;

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source-loading work use an unbounded thread pool instead of the default pool.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean flag) {
        // Sends decoding to Glide's animation executor, which is meant for frame-by-frame loads.
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails if neither cache holds the resource instead of falling back to
        // the source.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        // The fallback is shown when the model is null, whereas error is shown when a load fails.
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        // The theme resolves the drawable ids given for placeholder, error and fallback.
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        // True makes the request neither read from nor write to the memory cache.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions timeout(@IntRange(from = 0) int value) {
        return (GlideRequestOptions) super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequestOptions) super.set(option, y);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions disallowHardwareConfig() {
        // Keeps bitmaps out of the hardware config, so their pixels stay readable in software.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types that support it
        // and raise no error for the others.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions centerCrop() {
        // The non-optional form requires the transformation to apply to the loaded resource type.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces any transformations set earlier with this one.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation for one resource class, so that different classes can have
        // different transformations.
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // final is required because @SafeVarargs is only allowed on final, static or private
        // methods; the transformations run in the order given.
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias of transform(Transformation...).
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies the settings that are set on o over this object's settings.
        return (GlideRequestOptions) super.apply(o);
    }

    @Override
    @NonNull
    public GlideRequestOptions lock() {
        // After locking, any setter call on this instance throws instead of changing it.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        // Like lock, except that setter calls on this instance return a changed copy instead of
        // throwing; the cached factory instances depend on this.
        return (GlideRequestOptions) super.autoClone();
    }
}

/*
 * Static facade over the Glide singleton. It offers accessors for the Glide instance and its photo
 * cache directory, test-only init and tearDown hooks, and with overloads that return a request
 * manager scoped to a context, fragment, activity or view. Every with casts Glide.with's
 * RequestManager to GlideRequests, which relies on Glide handing out that type for this app.
 */
package com.galbedex.photo.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private GlideUtils() {
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as the annotation allows; callers must check before writing files.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String directoryName) {
        // directoryName names a subdirectory under the app's cache directory.
        return Glide.getPhotoCacheDir(context, directoryName);
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Replaces the singleton's configuration with one built from builder; meant for tests.
        Glide.init(context,builder);
    }
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Releases the singleton, so the next Glide.get builds a new one.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Requests follow the lifecycle of whatever the context resolves to, such as an activity,
        // or the whole application for an application context.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Overload for the platform Fragment, which is itself deprecated on Android.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide finds the fragment or activity that holds the view and ties the requests to that
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }

}

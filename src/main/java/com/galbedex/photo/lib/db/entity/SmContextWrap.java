package com.galbedex.photo.lib.db.entity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Carries the screen a piece of work belongs to (an activity, a fragment, or a plain context) so
 * that helpers such as the image loader and the banner listener can tie their work to it. The
 * screen is held weakly: a wrap kept by an adapter does not keep a finished screen alive.
 */
public class SmContextWrap {
    private final WeakReference<Context> context;
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private SmContextWrap(Context context, Activity activity, Fragment fragment) {
        this.context = new WeakReference<>(context);
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static SmContextWrap obtain(Activity activity) {
        return new SmContextWrap(activity, activity, null);
    }

    /**
     * The fragment's context and activity are read now; a fragment not yet attached gives null
     * for both.
     */
    public static SmContextWrap obtain(Fragment fragment) {
        return new SmContextWrap(fragment == null ? null : fragment.getContext(),
                fragment == null ? null : fragment.getActivity(), fragment);
    }

    /**
     * An activity, or a context wrapping one, also fills getActivity.
     */
    public static SmContextWrap obtain(Context context) {
        return new SmContextWrap(context, findActivity(context), null);
    }

    @Nullable
    public Context getContext() {
        return context.get();
    }

    @Nullable
    public Activity getActivity() {
        return activity.get();
    }

    @Nullable
    public Fragment getFragment() {
        return fragment.get();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

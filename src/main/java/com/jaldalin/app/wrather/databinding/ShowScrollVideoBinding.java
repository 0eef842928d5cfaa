/*
 * Gives code a typed handle on the vertical video screen's layout, either by inflating
 * R.layout.activity_show_scroll_video or by wrapping a root that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id, and those calls build the concrete subclass whose constructor fills ivBack and vp2. The
 * shorter overloads only add DataBindingUtil's default component before delegating.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldalin.app.wrather.R;

/**
 * Typed references to the 2 views with ids in R.layout.activity_show_scroll_video (the vertical
 * video pager and its back button).
 */
public abstract class ShowScrollVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager2 vp2;

    /**
     * Receives views the subclass has already found; both fields are final, so a binding keeps
     * pointing at the views of the one tree it was made for.
     */
    protected ShowScrollVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.vp2 = vp2;
    }

    @NonNull
    public static ShowScrollVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_* attributes are not turned
        // into layout params and the returned root is attached to nothing.
        return ViewDataBinding.<ShowScrollVideoBinding>inflateInternal(inflater, R.layout.activity_show_scroll_video, null, false, component);
    }

    @NonNull
    public static ShowScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, attachToRoot decides whether the inflated root is added to it or only
        // takes its layout params from it.
        return ViewDataBinding.<ShowScrollVideoBinding>inflateInternal(inflater, R.layout.activity_show_scroll_video, root, attachToRoot, component);
    }

    /**
     * The view must be the root of activity_show_scroll_video.
     */
    public static ShowScrollVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowScrollVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_show_scroll_video, as the doc above
        // bind(View) requires.
        return (ShowScrollVideoBinding)bind(component, view, R.layout.activity_show_scroll_video);
    }
}

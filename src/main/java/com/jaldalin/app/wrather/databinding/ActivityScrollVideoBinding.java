/*
 * Gives typed access to the activity_scroll_video layout: the inflate overloads create the view
 * tree and its binding, and the bind overloads fetch the binding for a tree that is already
 * inflated. Overloads that lack a component argument supply DataBindingUtil's default component
 * and forward, so every route ends in one ViewDataBinding call with
 * R.layout.activity_scroll_video.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Binding of R.layout.activity_scroll_video (the scrolling video screen). The layout has no views
 * with ids yet, so only the root is bound.
 */
public abstract class ActivityScrollVideoBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, because the layout has no ids and so no view fields to
     * fill.
     */
    protected ActivityScrollVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScrollVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the root is returned unattached and LayoutInflater
        // resolves no layout params from a parent for it.
        return ViewDataBinding.<ActivityScrollVideoBinding>inflateInternal(inflater, R.layout.activity_scroll_video, null, false, component);
    }

    @NonNull
    public static ActivityScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScrollVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree joins root; when false, root only provides the layout
        // params for the returned view.
        return ViewDataBinding.<ActivityScrollVideoBinding>inflateInternal(inflater, R.layout.activity_scroll_video, root, attachToRoot, component);
    }

    /**
     * The view must be the root of activity_scroll_video.
     */
    public static ActivityScrollVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScrollVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding finds the binding for this layout id on the view, and the cast assumes
        // that id maps to this type.
        return (ActivityScrollVideoBinding)bind(component, view, R.layout.activity_scroll_video);
    }
}

/*
 * Holds typed references to three views of R.layout.layout_web: a bar layout kept as a plain View,
 * a progress bar, and a FrameLayout field named webView. Like the loading binding, its static
 * factories inflate the layout or bind to an existing view through ViewDataBinding. Each
 * non-deprecated form passes the default component on to a deprecated form that does the work.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

public abstract class LayoutWebBinding extends ViewDataBinding {

    @NonNull
    public final View barLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.FrameLayout webView;

    protected LayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barLayout
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static LayoutWebBinding bind(@NonNull View view) {
        // Same delegation as the other non-deprecated overloads: androidx.databinding.DataBindingUtil.getDefaultComponent() is
        // passed as the component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Returns the binding ViewDataBinding builds for R.layout.layout_web, and adds the tree to
        // root when attachToRoot is true.
        return ViewDataBinding.<LayoutWebBinding>inflateInternal(inflater, R.layout.layout_web, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWebBinding>inflateInternal(inflater, R.layout.layout_web, null, false, component);
    }

    @Deprecated
    public static LayoutWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated layout_web view and casts the base binding to this type.
        return (LayoutWebBinding)bind(component, view, R.layout.layout_web);
    }
}

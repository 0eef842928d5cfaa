package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

/**
 * View holder for layout_web: a bar view, a progress bar and a FrameLayout field named webView.
 */
public abstract class LayoutWebBinding extends ViewDataBinding {

    @i0
    public final View barLayout;

    @i0
    public final android.widget.ProgressBar progressBar;

    @i0
    public final android.widget.FrameLayout webView;

    protected LayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barLayout
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout webView
    ) {
        // The fields are final and are set once, after the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static LayoutWebBinding bind(@i0 View view) {
        // Same delegation as the other non-deprecated overloads: androidx.databinding.l.i() is
        // passed as the component.
        return bind(view, androidx.databinding.l.i());
    }

    @i0
    public static LayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l.i());
    }

    @i0
    @Deprecated
    public static LayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot,
        @j0 Object component) {
        return ViewDataBinding.<LayoutWebBinding>inflateInternal(inflater, R.layout.layout_web, root, attachToRoot, component);
    }

    @i0
    public static LayoutWebBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.l.i());
    }

    @i0
    @Deprecated
    public static LayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // A null parent means the layout_* attributes of a container are not applied, and the
        // caller attaches the view.
        return ViewDataBinding.<LayoutWebBinding>inflateInternal(inflater, R.layout.layout_web, null, false, component);
    }

    @Deprecated
    public static LayoutWebBinding bind(@i0 View view, @j0 Object component) {
        // Passing layout_web picks the matching implementation, and the cast relies on that
        // result.
        return (LayoutWebBinding)bind(component, view, R.layout.layout_web);
    }
}

package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

/**
 * View holder for layout_loading. The concrete subclass supplies every view it found while mapping
 * the inflated tree.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {

    @i0
    public final android.widget.ProgressBar ivLoading;

    @i0
    public final android.widget.TextView loadingBtn;

    @i0
    public final android.widget.LinearLayout loadingLayout;

    @i0
    public final android.widget.ImageView loadingResult;

    @i0
    public final android.widget.TextView loadingText;

    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar ivLoading
        , android.widget.TextView loadingBtn
        , android.widget.LinearLayout loadingLayout
        , android.widget.ImageView loadingResult
        , android.widget.TextView loadingText
    ) {
        // The super call has to run first. The five view fields are final, so each is assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.loadingBtn = loadingBtn;
        this.loadingLayout = loadingLayout;
        this.loadingResult = loadingResult;
        this.loadingText = loadingText;
    }

    /**
     * Delegates to the two-argument overload with androidx.databinding.l.i() as the component.
     * Every non-deprecated entry point here follows the same pattern.
     */
    public static LayoutLoadingBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.l.i());
    }

    @i0
    public static LayoutLoadingBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l.i());
    }

    @i0
    @Deprecated
    public static LayoutLoadingBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot,
        @j0 Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
    }

    @i0
    public static LayoutLoadingBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.l.i());
    }

    @i0
    @Deprecated
    public static LayoutLoadingBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // There is no parent and no attach, so the caller has to add the returned root to a
        // container.
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
    }

    @Deprecated
    public static LayoutLoadingBinding bind(@i0 View view, @j0 Object component) {
        // Passing layout_loading picks the matching implementation, and the cast relies on that
        // result.
        return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
    }
}

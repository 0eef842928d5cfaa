/*
 * Wraps the views of R.layout.layout_loading (a progress bar, a button text, the container layout,
 * a result image and a message text) in one binding object with a final public field for each.
 * Static factories either inflate the layout or attach to a view that is already inflated. Both
 * routes go through ViewDataBinding, which builds the concrete subclass and returns it cast to
 * this type.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar ivLoading;

    @NonNull
    public final android.widget.TextView loadingBtn;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final android.widget.ImageView loadingResult;

    @NonNull
    public final android.widget.TextView loadingText;

    /**
     * Stores the five views handed in by the subclass. The local field count goes to
     * ViewDataBinding as the number of observable fields it must track.
     */
    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar ivLoading
        , android.widget.TextView loadingBtn
        , android.widget.LinearLayout loadingLayout
        , android.widget.ImageView loadingResult
        , android.widget.TextView loadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.loadingBtn = loadingBtn;
        this.loadingLayout = loadingLayout;
        this.loadingResult = loadingResult;
        this.loadingText = loadingText;
    }

    /**
     * Delegates to the two-argument overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     * Every non-deprecated entry point here follows the same pattern.
     */
    public static LayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_loading under root. When attachToRoot is true the inflated tree is
     * also added to root, as with LayoutInflater.
     */
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the tree is inflated on its own, so the caller
        // must add binding.getRoot() to a container.
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
    }

    @Deprecated
    public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
    }
}

/*
 * Gives the ways to get a binding for the dialog_down_failed layout, either by inflating it or by
 * wrapping an inflated view. The overloads without a component fill in DataBindingUtil's default
 * component and call their deprecated twins. Those pass R.layout.dialog_down_failed to
 * ViewDataBinding, which chooses the implementation registered for that layout id.
 */
package com.galbedex.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.down.R;

/**
 * Binding of R.layout.dialog_down_failed (the dialog shown when a download fails). The layout has
 * no views with ids yet, so only the root is bound.
 */
public abstract class DialogDownFailedBinding extends ViewDataBinding {

    protected DialogDownFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // DialogDownFailedBindingImpl gives 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDownFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated without a parent and left unattached, so its layout_ attributes
        // from the XML are not applied.
        return ViewDataBinding.<DialogDownFailedBinding>inflateInternal(inflater, R.layout.dialog_down_failed, null, false, component);
    }

    @NonNull
    public static DialogDownFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Giving root lets the root's XML layout params be resolved even if attachToRoot is false;
        // with true, the views are also added to root.
        return ViewDataBinding.<DialogDownFailedBinding>inflateInternal(inflater, R.layout.dialog_down_failed, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_down_failed.
     */
    public static DialogDownFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_down_failed.
        return (DialogDownFailedBinding)bind(component, view, R.layout.dialog_down_failed);
    }
}

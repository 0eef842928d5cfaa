/*
 * Gives the ways to get a binding for the dialog_cunchu layout: inflating it afresh or wrapping a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin. The twins hand the layout id to ViewDataBinding, which
 * picks the implementation registered for that layout.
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
 * Binding of R.layout.dialog_cunchu (the storage dialog of a download). The layout has no views
 * with ids yet, so only the root is bound.
 */
public abstract class DialogCunchuBinding extends ViewDataBinding {

    protected DialogCunchuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is how many observable fields the subclass watches;
        // DialogCunchuBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCunchuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCunchuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the root's layout_ attributes from the XML have nothing
        // to resolve against and are dropped.
        return ViewDataBinding.<DialogCunchuBinding>inflateInternal(inflater, R.layout.dialog_cunchu, null, false, component);
    }

    @NonNull
    public static DialogCunchuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCunchuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the parent's layout params even when attachToRoot is false, so
        // the root's XML sizes are kept.
        return ViewDataBinding.<DialogCunchuBinding>inflateInternal(inflater, R.layout.dialog_cunchu, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_cunchu.
     */
    public static DialogCunchuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCunchuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_cunchu.
        return (DialogCunchuBinding)bind(component, view, R.layout.dialog_cunchu);
    }
}

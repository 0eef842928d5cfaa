/*
 * Hands out the dialog_downsuccess binding through static factories. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * twins call ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_downsuccess,
 * and the data binding mapper turns that layout id into DialogDownsuccessBindingImpl. Callers
 * therefore hold this abstract type and never construct it themselves.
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
 * Binding of R.layout.dialog_downsuccess (the dialog shown when a download succeeds). The layout
 * has no views with ids yet, so only the root is bound.
 */
public abstract class DialogDownsuccessBinding extends ViewDataBinding {

    /**
     * The local field count sizes the base class's table of observed fields;
     * DialogDownsuccessBindingImpl passes 0 because it observes nothing.
     */
    protected DialogDownsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDownsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownsuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes unapplied,
        // since there is no container to turn them into layout params.
        return ViewDataBinding.<DialogDownsuccessBinding>inflateInternal(inflater, R.layout.dialog_downsuccess, null, false, component);
    }

    @NonNull
    public static DialogDownsuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownsuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, and the returned binding
        // still refers to the inflated root, not to the container.
        return ViewDataBinding.<DialogDownsuccessBinding>inflateInternal(inflater, R.layout.dialog_downsuccess, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_downsuccess.
     */
    public static DialogDownsuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownsuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper resolves R.layout.dialog_downsuccess to a
        // DialogDownsuccessBinding subclass.
        return (DialogDownsuccessBinding)bind(component, view, R.layout.dialog_downsuccess);
    }
}

/*
 * Gives typed entry points for R.layout.fragment_base_list_2. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result, while FragmentBaseList2BindingImpl holds the view. Callers without a binding component
 * get DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

/**
 * Typed view holder for R.layout.fragment_base_list_2: an empty root.
 */
public abstract class FragmentBaseList2Binding extends ViewDataBinding {

    /**
     * Protected, so only subclasses or this package build it, and with no view fields it forwards
     * its three arguments unchanged.
     */
    protected FragmentBaseList2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                 @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentBaseList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_list_2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return (FragmentBaseList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_list_2, null, false, component);
    }

    public static FragmentBaseList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseList2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBaseList2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_base_list_2);
    }
}

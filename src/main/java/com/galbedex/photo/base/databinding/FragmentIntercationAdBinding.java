/*
 * Gives entry points for R.layout.fragment_intercation_ad that return this type: inflating with or
 * without a parent, or binding an existing view. The overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so only the deprecated overloads call into
 * ViewDataBinding.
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
 * Typed view holder for R.layout.fragment_intercation_ad: an empty root.
 */
public abstract class FragmentIntercationAdBinding extends ViewDataBinding {

    /**
     * No view fields to set, so construction is just the ViewDataBinding super call.
     */
    protected FragmentIntercationAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                 @Nullable Object component) {
        // Same as the parentless overload, except that root supplies layout params and, with
        // attachToRoot true, also receives the view.
        return (FragmentIntercationAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intercation_ad, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentIntercationAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intercation_ad, null, false, component);
    }

    public static FragmentIntercationAdBinding bind(@NonNull View view) {
        // The view must come from fragment_intercation_ad for the cast in the overload below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntercationAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIntercationAdBinding) ViewDataBinding.bind(component, view, R.layout.fragment_intercation_ad);
    }
}

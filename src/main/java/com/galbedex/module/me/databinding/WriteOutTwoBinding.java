/*
 * Supplies the binding type for fragment_write_out_2 through static inflate and bind factories.
 * The variants without a component use DataBindingUtil's default component and forward to the
 * deprecated variants. Those hand R.layout.fragment_write_out_2 to ViewDataBinding.inflateInternal
 * or bind, where the data binding mapper creates WriteOutTwoBindingImpl.
 */
package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * Binding of R.layout.fragment_write_out_2 (the second step of the account write-off). The layout
 * has no views with ids yet, so only the root is bound.
 */
public abstract class WriteOutTwoBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many fields the base class observes; WriteOutTwoBindingImpl passes
     * 0.
     */
    protected WriteOutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WriteOutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteOutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root's layout_ attributes get no container to apply
        // them.
        return ViewDataBinding.<WriteOutTwoBinding>inflateInternal(inflater, R.layout.fragment_write_out_2, null, false, component);
    }

    @NonNull
    public static WriteOutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteOutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given its layout params apply, and attachToRoot true also adds the inflated
        // view to it.
        return ViewDataBinding.<WriteOutTwoBinding>inflateInternal(inflater, R.layout.fragment_write_out_2, root, attachToRoot, component);
    }

    /**
     * The view must be the root of fragment_write_out_2.
     */
    public static WriteOutTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WriteOutTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding's implementation.
        return (WriteOutTwoBinding)bind(component, view, R.layout.fragment_write_out_2);
    }
}

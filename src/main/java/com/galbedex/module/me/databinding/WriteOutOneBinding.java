/*
 * Exposes the two TextViews of fragment_write_out_1 as final fields, assigned once by the
 * constructor, together with static factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.fragment_write_out_1. The data binding mapper then builds
 * WriteOutOneBindingImpl, which pulls both views out of its mapped array and passes them in here.
 */
package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * Typed references to the 2 views with ids in R.layout.fragment_write_out_1 (the first step of the
 * account write-off).
 */
public abstract class WriteOutOneBinding extends ViewDataBinding {

    /**
     * The view with id submit_tv; WriteOutOneBindingImpl supplies it from slot 2 of its bindings
     * array.
     */
    @NonNull
    public final TextView submitTv;

    /**
     * The view with id titleTv, supplied from slot 1.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * The parameters run submitTv then titleTv, the reverse of their slot numbers, so callers must
     * pass them in this order.
     */
    protected WriteOutOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitTv = submitTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static WriteOutOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteOutOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached; with no parent, the root's layout_ attributes are not turned into
        // layout params.
        return ViewDataBinding.<WriteOutOneBinding>inflateInternal(inflater, R.layout.fragment_write_out_1, null, false, component);
    }

    @NonNull
    public static WriteOutOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WriteOutOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root supplies the layout params; attachToRoot true also adds the inflated view
        // to it.
        return ViewDataBinding.<WriteOutOneBinding>inflateInternal(inflater, R.layout.fragment_write_out_1, root, attachToRoot, component);
    }

    /**
     * The view must be the root of fragment_write_out_1.
     */
    public static WriteOutOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WriteOutOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when R.layout.fragment_write_out_1 maps to a WriteOutOneBinding
        // subclass.
        return (WriteOutOneBinding)bind(component, view, R.layout.fragment_write_out_1);
    }
}

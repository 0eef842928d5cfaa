/*
 * Offers static factories for the activity_ticiqi_about layout. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and go to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ticiqi_about, and the data
 * binding mapper answers with TicIqiAboutBindingImpl. The abstract type is what callers keep.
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
 * Binding of R.layout.activity_ticiqi_about (the about screen). The layout has no views with ids
 * yet, so only the root is bound.
 */
public abstract class TicIqiAboutBinding extends ViewDataBinding {

    /**
     * Subclasses pass the number of fields they observe; TicIqiAboutBindingImpl passes 0.
     */
    protected TicIqiAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TicIqiAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicIqiAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with no attach means the root's layout_ attributes are not applied.
        return ViewDataBinding.<TicIqiAboutBinding>inflateInternal(inflater, R.layout.activity_ticiqi_about, null, false, component);
    }

    @NonNull
    public static TicIqiAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicIqiAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Supplying root lets its layout params apply; with attachToRoot true the inflated view is
        // also added to root.
        return ViewDataBinding.<TicIqiAboutBinding>inflateInternal(inflater, R.layout.activity_ticiqi_about, root, attachToRoot, component);
    }

    /**
     * The view must be the root of activity_ticiqi_about.
     */
    public static TicIqiAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicIqiAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the mapper producing a TicIqiAboutBinding for
        // R.layout.activity_ticiqi_about.
        return (TicIqiAboutBinding)bind(component, view, R.layout.activity_ticiqi_about);
    }
}

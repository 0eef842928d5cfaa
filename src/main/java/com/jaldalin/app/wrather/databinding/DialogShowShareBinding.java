/*
 * Gives typed access to the dialog_show_share layout: the inflate overloads build the views and
 * their binding, and the bind overloads fetch the binding for a tree that already exists.
 * Overloads without a component fill in DataBindingUtil's default component and forward, so each
 * path ends in a single ViewDataBinding call carrying R.layout.dialog_show_share.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Binding of R.layout.dialog_show_share (the share dialog of a work). The layout has no views with
 * ids yet, so only the root is bound.
 */
public abstract class DialogShowShareBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, because with no ids in the layout there are no view fields
     * to assign.
     */
    protected DialogShowShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields an unattached root that gets no layout
        // params from a parent, so the caller attaches it.
        return ViewDataBinding.<DialogShowShareBinding>inflateInternal(inflater, R.layout.dialog_show_share, null, false, component);
    }

    @NonNull
    public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the tree is added to root; otherwise root only lends its layout
        // params.
        return ViewDataBinding.<DialogShowShareBinding>inflateInternal(inflater, R.layout.dialog_show_share, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_show_share.
     */
    public static DialogShowShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShowShareBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding returns the binding for this layout id on the view, and the cast holds
        // only while that id maps to this type.
        return (DialogShowShareBinding)bind(component, view, R.layout.dialog_show_share);
    }
}

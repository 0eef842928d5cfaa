/*
 * Gives the ways to get a binding for the dialog_down_share layout, inflating it new or binding an
 * existing view. The component-free overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. The deprecated ones call ViewDataBinding with
 * R.layout.dialog_down_share, which looks up the implementation for that layout.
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
 * Binding of R.layout.dialog_down_share (the share dialog of a downloaded video). Only the root is
 * bound: ShareDialog looks the layout's buttons up from it by id.
 */
public abstract class DialogDownShareBinding extends ViewDataBinding {

    protected DialogDownShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount counts the observable fields the subclass listens to;
        // DialogDownShareBindingImpl uses 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDownShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the root's layout_ attributes in the XML go
        // unused.
        return ViewDataBinding.<DialogDownShareBinding>inflateInternal(inflater, R.layout.dialog_down_share, null, false, component);
    }

    @NonNull
    public static DialogDownShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root given, the inflated root gets layout params from it even when attachToRoot
        // is false; with true it is also added to root.
        return ViewDataBinding.<DialogDownShareBinding>inflateInternal(inflater, R.layout.dialog_down_share, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_down_share.
     */
    public static DialogDownShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from dialog_down_share.
        return (DialogDownShareBinding)bind(component, view, R.layout.dialog_down_share);
    }
}

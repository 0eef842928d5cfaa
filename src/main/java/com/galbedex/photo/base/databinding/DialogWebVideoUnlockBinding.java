/*
 * Inflates or binds R.layout.dialog_web_video_unlock and casts the ViewDataBinding result to this
 * type, while DialogWebVideoUnlockBindingImpl maps the view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every
 * route ends in inflateInternal or ViewDataBinding.bind.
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
 * Typed view holder for R.layout.dialog_web_video_unlock: an empty root.
 */
public abstract class DialogWebVideoUnlockBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 local fields, since the layout observes nothing, and there are no view
     * fields to set here.
     */
    protected DialogWebVideoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                 @Nullable Object component) {
        return (DialogWebVideoUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web_video_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root is inflated detached and without
        // layout params from a container.
        return (DialogWebVideoUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web_video_unlock, null, false, component);
    }

    public static DialogWebVideoUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebVideoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_web_video_unlock, the layout id
        // passed here.
        return (DialogWebVideoUnlockBinding) ViewDataBinding.bind(component, view, R.layout.dialog_web_video_unlock);
    }
}

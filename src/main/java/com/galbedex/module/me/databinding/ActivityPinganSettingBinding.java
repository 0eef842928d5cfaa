/*
 * Declares typed handles for the activity_pingan_setting layout: a status bar view and a
 * RecyclerView, both final and set once by the subclass constructor. The static inflate overloads
 * create the tree from the layout and bind wraps one that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which resolve the layout by id through ViewDataBinding.
 */
package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.me.R;

public abstract class ActivityPinganSettingBinding extends ViewDataBinding {

    @NonNull
    public final View statusBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views arrive already located and typed; statusBar comes before recyclerView in the
     * argument list, opposite to how the views are declared as fields.
     */
    protected ActivityPinganSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View statusBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.statusBar = statusBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityPinganSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPinganSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false give a detached tree for the caller to attach.
        return ViewDataBinding.<ActivityPinganSettingBinding>inflateInternal(inflater, R.layout.activity_pingan_setting, null, false, component);
    }

    @NonNull
    public static ActivityPinganSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPinganSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; the tree is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityPinganSettingBinding>inflateInternal(inflater, R.layout.activity_pingan_setting, root, attachToRoot, component);
    }

    public static ActivityPinganSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinganSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Holds only for a view inflated from activity_pingan_setting, because the binding is
        // chosen by that layout id.
        return (ActivityPinganSettingBinding)bind(component, view, R.layout.activity_pingan_setting);
    }
}

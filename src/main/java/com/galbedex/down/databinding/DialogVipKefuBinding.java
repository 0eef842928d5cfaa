/*
 * Gives typed entry points for the dialog_vip_kefu layout. The four inflate overloads and two bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_vip_kefu, and
 * the data binding mapper builds DialogVipKefuBindingImpl from that id. The public overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly.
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
 * Binding of R.layout.dialog_vip_kefu (the VIP support dialog). The layout has no views with ids
 * yet, so only the root is bound.
 */
public abstract class DialogVipKefuBinding extends ViewDataBinding {

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
     * track, and DialogVipKefuBindingImpl passes 0.
     */
    protected DialogVipKefuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogVipKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the root gets no layout params from a container.
        return ViewDataBinding.<DialogVipKefuBinding>inflateInternal(inflater, R.layout.dialog_vip_kefu, null, false, component);
    }

    @NonNull
    public static DialogVipKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a container lets the root's layout_ attributes take effect; attachToRoot true
        // also adds the root to that container.
        return ViewDataBinding.<DialogVipKefuBinding>inflateInternal(inflater, R.layout.dialog_vip_kefu, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_vip_kefu.
     */
    public static DialogVipKefuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipKefuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.dialog_vip_kefu resolving to this binding's implementation.
        return (DialogVipKefuBinding)bind(component, view, R.layout.dialog_vip_kefu);
    }
}

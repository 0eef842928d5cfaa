/*
 * Gives typed access to the views of the activity_base_list layout: a toolbar view, a RecyclerView
 * and a PtrFrameLayout refresh container. Each is held in a final field that the constructor sets
 * once. Each factory overload either passes DataBindingUtil's default component on to its
 * counterpart, or hands the layout id to the data binding base class and casts the result. Every
 * path therefore ends in ViewDataBinding.bind or inflateInternal.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
    @NonNull
    public final View layoutToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PtrFrameLayout refreshLayout;

    /**
     * Subclasses pass in the views they have located. The fields are never reassigned, so a
     * binding keeps the views it was built with.
     */
    protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View layoutToolbar, RecyclerView recyclerView, PtrFrameLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityBaseListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are marked deprecated, and the overloads without one
     * reach them with the default component filled in.
     */
    @Deprecated
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_list);
    }

    @Deprecated
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseListBinding) inflateInternal(inflater, R.layout.activity_base_list, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root view is therefore not in
     * any hierarchy, and the caller must attach it.
     */
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBaseListBinding) inflateInternal(inflater, R.layout.activity_base_list, null, false,
                component);
    }
}

/*
 * Declares the typed view handles for the activity_account_write_out layout: a status bar view and
 * a NoScrollViewPager, both final and set once by the subclass constructor. Callers get an
 * instance in one of two ways: inflate a new tree through a static inflate overload, or wrap a
 * tree that already exists with bind. Every overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one, so
 * layout resolution happens in a single place per entry point.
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
import com.galbedex.photo.base.views.widget.NoScrollViewPager;

public abstract class ActivityAccountWriteOutBinding extends ViewDataBinding {

    @NonNull
    public final View statusBar;

    @NonNull
    public final NoScrollViewPager viewpager;



    /**
     * Only the subclass calls this, handing over views it has already found in the inflated tree;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityAccountWriteOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             View statusBar, NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.statusBar = statusBar;
         this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityAccountWriteOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountWriteOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must attach
        // getRoot() itself, for example with setContentView.
        return ViewDataBinding.<ActivityAccountWriteOutBinding>inflateInternal(inflater, R.layout.activity_account_write_out, null, false, component);
    }

    @NonNull
    public static ActivityAccountWriteOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountWriteOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated root; with true the tree is added to root during inflation.
        return ViewDataBinding.<ActivityAccountWriteOutBinding>inflateInternal(inflater, R.layout.activity_account_write_out, root, attachToRoot, component);
    }

    public static ActivityAccountWriteOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountWriteOutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by layout id, and the cast holds only if the
        // view was inflated from activity_account_write_out.
        return (ActivityAccountWriteOutBinding)bind(component, view, R.layout.activity_account_write_out);
    }
}

/*
 * Gives typed access to the fragment_show layout's pull-to-refresh container, list, empty-state
 * text and empty view, and builds the binding by inflating that layout or attaching to an existing
 * view. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_show. Those without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass passes the four views to the protected constructor, which stores each once.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Fields are final and non-null, so callers use them without checks after inflate or bind.
 */
public abstract class FragmentShowBinding extends ViewDataBinding {

    /**
     * refreshLayout is a PtrFrameLayout from the in.srain.cube library, so refresh behaviour is
     * configured through that class.
     */
    @androidx.annotation.NonNull
    public final PtrFrameLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView rv;

    @androidx.annotation.NonNull
    public final TextView tvEmpty;

    /**
     * emptyView is typed as plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View emptyView;

    /**
     * Each parameter has a distinct type except emptyView, which as a View would accept any of the
     * others in a misordered call.
     */
    protected FragmentShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PtrFrameLayout refreshLayout, RecyclerView rv, TextView tvEmpty, View emptyView) {
        // _localFieldCount is the number of observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
        this.emptyView = emptyView;
    }

    @androidx.annotation.NonNull
    public static FragmentShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentShowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root before the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal receives R.layout.fragment_show.
        return ((FragmentShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // No parent, so layout_ attributes on the root element are not applied.
        return ((FragmentShowBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_show, null, false, component));
    }

    public static FragmentShowBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentShowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id picks the binding; a view from another layout makes this cast fail.
        return (FragmentShowBinding)bind(component, view, R.layout.fragment_show);
    }
    
}

package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Typed view holder for R.layout.activity_base_list. Its fields are set once in the constructor.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {
    @i0
    public final View layoutToolbar;
    @i0
    public final RecyclerView recyclerView;
    @i0
    public final PtrFrameLayout refreshLayout;

    /**
     * Arguments are taken by position. The subclass fills them from its bindings slots in this
     * order, so any change here must change there too.
     */
    protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View layoutToolbar, RecyclerView recyclerView, PtrFrameLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityBaseListBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.l.i());
    }

    @i0
    public static ActivityBaseListBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l.i());
    }

    @Deprecated
    public static ActivityBaseListBinding bind(@i0 View view, @j0 Object component) {
        // The lookup is keyed on R.layout.activity_base_list, so the view must come from that
        // layout.
        return (ActivityBaseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_list);
    }

    @Deprecated
    @i0
    public static ActivityBaseListBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                 boolean attachToRoot, @j0 Object component) {
        return (ActivityBaseListBinding) inflateInternal(inflater, R.layout.activity_base_list, root,
                attachToRoot, component);
    }

    @i0
    public static ActivityBaseListBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.l.i());
    }

    @Deprecated
    @i0
    public static ActivityBaseListBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // With a null parent, the root's XML layout params are not applied and the view is
        // returned unattached.
        return (ActivityBaseListBinding) inflateInternal(inflater, R.layout.activity_base_list, null, false,
                component);
    }
}

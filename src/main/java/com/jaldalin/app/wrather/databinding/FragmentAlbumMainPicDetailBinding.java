/*
 * Gives typed access to the fragment_album_main_pic_detail layout, which exposes no child views,
 * only the root that ViewDataBinding holds. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_album_main_pic_detail. They pass DataBindingUtil.getDefaultComponent() when
 * the caller gives no component. A subclass supplies the concrete instance through the protected
 * constructor.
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
 * Binding of R.layout.fragment_album_main_pic_detail (one tab of the home picture pager). The
 * layout has no views with ids yet, so only the root is bound.
 */
public abstract class FragmentAlbumMainPicDetailBinding extends ViewDataBinding {

    /**
     * Only the component, root and observed field count are needed, because there are no child
     * view fields to set.
     */
    protected FragmentAlbumMainPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAlbumMainPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component form below, which inflates with a null parent and
        // attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlbumMainPicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumMainPicDetailBinding>inflateInternal(inflater, R.layout.fragment_album_main_pic_detail, null, false, component);
    }

    @NonNull
    public static FragmentAlbumMainPicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlbumMainPicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumMainPicDetailBinding>inflateInternal(inflater, R.layout.fragment_album_main_pic_detail, root, attachToRoot, component);
    }

    /**
     * The view must be the root of fragment_album_main_pic_detail.
     */
    public static FragmentAlbumMainPicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumMainPicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type that the library builds, and the result is cast
        // to this class.
        return (FragmentAlbumMainPicDetailBinding)bind(component, view, R.layout.fragment_album_main_pic_detail);
    }
}

/*
 * Gives typed access to the item_album_show_ad layout, whose only bound view is its root. Each
 * static inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_album_show_ad, and each bind overload reaches ViewDataBinding.bind. In both cases
 * DataBindingUtil.getDefaultComponent() fills in a missing component. The concrete instance comes
 * from a subclass through the protected constructor.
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
 * Binding of R.layout.item_album_show_ad (an ad item of the works feed). The layout has no views
 * with ids yet, so only the root is bound.
 */
public abstract class ItemAlbumShowAdBinding extends ViewDataBinding {

    /**
     * There are no child view fields, so only the component, root and observed field count are
     * forwarded.
     */
    protected ItemAlbumShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAlbumShowAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component form, which passes a null parent and attachToRoot false,
        // leaving the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumShowAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAlbumShowAdBinding>inflateInternal(inflater, R.layout.item_album_show_ad, null, false, component);
    }

    @NonNull
    public static ItemAlbumShowAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumShowAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlbumShowAdBinding>inflateInternal(inflater, R.layout.item_album_show_ad, root, attachToRoot, component);
    }

    /**
     * The view must be the root of item_album_show_ad.
     */
    public static ItemAlbumShowAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlbumShowAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type the library builds for the view, and the result is
        // cast to this class.
        return (ItemAlbumShowAdBinding)bind(component, view, R.layout.item_album_show_ad);
    }
}

/*
 * Exposes seven ImageViews of the layout_id_photo_main layout, along with static factories that
 * bind an existing view or inflate the layout. Every factory resolves to ViewDataBinding.bind or
 * inflateInternal with that layout id, leaving the library's mapper to construct the concrete
 * subclass. An instance also appears as the layoutIdPhotoMain field of
 * FragmentAlbumIdPhotoBinding, where the outer binding forwards invalidation and rebind passes to
 * it.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class LayoutIdPhotoMainBinding extends ViewDataBinding {

    /**
     * bg1 to bg3, ivPhoto1 and ivCycc1 to ivCycc3 are all assigned once in the constructor; the
     * ivCycc fields take the views with the lowercase ivcycc ids.
     */
    @androidx.annotation.NonNull
    public final ImageView bg1;

    @androidx.annotation.NonNull
    public final ImageView bg2;

    @androidx.annotation.NonNull
    public final ImageView bg3;

    @androidx.annotation.NonNull
    public final ImageView ivPhoto1;

    @androidx.annotation.NonNull
    public final ImageView ivCycc1;

    @androidx.annotation.NonNull
    public final ImageView ivCycc2;

    @androidx.annotation.NonNull
    public final ImageView ivCycc3;


    /**
     * Every parameter is positional and of type ImageView, so a swapped argument would still
     * compile; the implementation passes them in field order.
     */
    protected LayoutIdPhotoMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg1, ImageView bg2, ImageView bg3, ImageView ivPhoto1
        , ImageView ivCycc1, ImageView ivCycc2, ImageView ivCycc3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.ivPhoto1 = ivPhoto1;
        this.ivCycc1 = ivCycc1;
        this.ivCycc2 = ivCycc2;
        this.ivCycc3 = ivCycc3;
    }

    public static LayoutIdPhotoMainBinding from(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIdPhotoMainBinding bindView(@androidx.annotation.NonNull View view,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the mapper producing a subclass of this type for
        // layout_id_photo_main.
        return (LayoutIdPhotoMainBinding)bind(bindingComponent, view, R.layout.layout_id_photo_main);
    }

    @androidx.annotation.NonNull
    public static LayoutIdPhotoMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutIdPhotoMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // A non-null parent gives the root its layout params, and attachToParent decides whether
        // the root is added to it.
        return inflateFromGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutIdPhotoMainBinding inflateFromGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable ViewGroup parent,
                                                            boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (LayoutIdPhotoMainBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_id_photo_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutIdPhotoMainBinding inflateNoParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent the root comes back detached, and its XML layout_ attributes are not
        // applied.
        return (LayoutIdPhotoMainBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_id_photo_main, null, false, bindingComponent);
    }
}

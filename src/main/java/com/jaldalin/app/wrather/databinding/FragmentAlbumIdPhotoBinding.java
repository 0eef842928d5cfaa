/*
 * Gives typed access to the views of the fragment_album_id_photo layout, including a nested
 * LayoutIdPhotoMainBinding for the layout_id_photo_main layout it includes. It also offers static
 * factories to bind or inflate that layout. All factories route to ViewDataBinding.bind or
 * inflateInternal with the same layout id. The library's mapper then builds the concrete subclass,
 * which resolves the views and hands them to the constructor. The non-deprecated entry points
 * supply the default binding component and delegate to the deprecated overloads.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldalin.app.wrather.R;

public abstract class FragmentAlbumIdPhotoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardView;

    /**
     * This holds the binding of the included layout, not a view. Its root sits inside rootLayout,
     * and FragmentAlbumIdPhotoBindingImpl observes it, registers it as contained, and forwards the
     * lifecycle owner and invalidation to it.
     */
    @androidx.annotation.NonNull
    public final LayoutIdPhotoMainBinding layoutIdPhotoMain;

    /**
     * The outermost view: the implementation takes it from slot 0, the root handed to the binding.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorRoot;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView hotRecyclerView;

    /**
     * statusBarSpace and dividerView are plain View references, taken from the statusbarH and v1
     * ids respectively.
     */
    @androidx.annotation.NonNull
    public final View statusBarSpace;

    /**
     * toolbarHeader is the TextView with id toolbarH; textOne, hotText and normalText come from
     * tv1, tvHot and tvNormal.
     */
    @androidx.annotation.NonNull
    public final TextView toolbarHeader;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView hotText;

    @androidx.annotation.NonNull
    public final TextView normalText;

    @androidx.annotation.NonNull
    public final View dividerView;


    /**
     * Two parameters share the RecyclerView type, so argument order matters: recyclerView comes
     * before hotRecyclerView, and they receive the rv and rvHot views.
     */
    protected FragmentAlbumIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, LayoutIdPhotoMainBinding layoutIdPhotoMain, CoordinatorLayout coordinatorRoot, AppBarLayout appBar
        , Toolbar toolbar, RecyclerView recyclerView, RecyclerView hotRecyclerView, View statusBarSpace
        , TextView toolbarHeader, ConstraintLayout rootLayout, TextView textOne, TextView hotText
        , TextView normalText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutIdPhotoMain = layoutIdPhotoMain;
        this.coordinatorRoot = coordinatorRoot;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.hotRecyclerView = hotRecyclerView;
        this.statusBarSpace = statusBarSpace;
        this.toolbarHeader = toolbarHeader;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.hotText = hotText;
        this.normalText = normalText;
        this.dividerView = dividerView;
    }

    public static FragmentAlbumIdPhotoBinding from(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumIdPhotoBinding bindView(@androidx.annotation.NonNull View view,
                                                       @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the mapper creating a subclass of this type for the
        // fragment_album_id_photo layout id.
        return (FragmentAlbumIdPhotoBinding)bind(bindingComponent, view, R.layout.fragment_album_id_photo);
    }

    @androidx.annotation.NonNull
    public static FragmentAlbumIdPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentAlbumIdPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // A non-null parent supplies layout params for the root; attachToParent then decides
        // whether the root is also added to that parent.
        return inflateFromGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAlbumIdPhotoBinding inflateFromGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup parent,
                                                               boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentAlbumIdPhotoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_album_id_photo, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAlbumIdPhotoBinding inflateNoParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached and its XML layout_ attributes
        // produce no layout params.
        return (FragmentAlbumIdPhotoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_album_id_photo, null, false, bindingComponent);
    }
}

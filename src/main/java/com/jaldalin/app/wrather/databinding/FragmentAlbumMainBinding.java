/*
 * Gives typed references to the views of the fragment_album_main layout. These include a Banner, a
 * CoordinatorLayout with an AppBarLayout and a Toolbar, a RecyclerView, and several text views and
 * spacer views. A caller either inflates the layout through one of the inflate overloads or wraps
 * an existing view with bind. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.fragment_album_main. The fields are set only in the constructor.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldalin.app.wrather.R;
import com.youth.banner.Banner;

public abstract class FragmentAlbumMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Banner banner;

  @androidx.annotation.NonNull
  public final ImageView ivTheme;

  @androidx.annotation.NonNull
  public final CoordinatorLayout mainContainer;

  @androidx.annotation.NonNull
  public final AppBarLayout mainToolAppBar;

  @androidx.annotation.NonNull
  public final Toolbar mainToolBar;

  /**
   * Holds the RecyclerView, which the constructor receives under the parameter name recyclerView.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rv;

  @androidx.annotation.NonNull
  public final View statusbarH;

  @androidx.annotation.NonNull
  public final TextView toolbarH;

  @androidx.annotation.NonNull
  public final ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final TextView tv1;

  @androidx.annotation.NonNull
  public final TextView tvTheme;

  @androidx.annotation.NonNull
  public final View v1;

  /**
   * Stores each argument in its field. The only change of name is recyclerView, which is stored as
   * rv. A subclass must pass the twelve views in this parameter order, where Banner comes first
   * and v1 comes last.
   */
  protected FragmentAlbumMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivTheme, CoordinatorLayout mainContainer,
      AppBarLayout mainToolAppBar, Toolbar mainToolBar, RecyclerView recyclerView, View statusbarH,
      TextView toolbarH, ConstraintLayout topLayout, TextView tv1, TextView tvTheme, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivTheme = ivTheme;
    this.mainContainer = mainContainer;
    this.mainToolAppBar = mainToolAppBar;
    this.mainToolBar = mainToolBar;
    this.rv = recyclerView;
    this.statusbarH = statusbarH;
    this.toolbarH = toolbarH;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvTheme = tvTheme;
    this.v1 = v1;
  }

  @androidx.annotation.NonNull
  public static FragmentAlbumMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAlbumMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is true, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAlbumMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload reaches this call. It inflates fragment_album_main and returns the
    // typed binding for it.
    return ViewDataBinding.<FragmentAlbumMainBinding>inflateInternal(inflater, R.layout.fragment_album_main, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAlbumMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as above with no parent, so the fragment must return or attach the root view itself.
    return ViewDataBinding.<FragmentAlbumMainBinding>inflateInternal(inflater, R.layout.fragment_album_main, null, false, component);
  }

  public static FragmentAlbumMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding by layout id and casts it. The view must be the root of this layout.
    return (FragmentAlbumMainBinding)bind(component, view, R.layout.fragment_album_main);
  }
}

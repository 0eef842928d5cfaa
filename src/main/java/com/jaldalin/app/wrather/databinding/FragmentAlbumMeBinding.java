/*
 * Typed holder for the views of the fragment_album_me layout, with static factories to inflate
 * that layout or bind an existing view. The short inflate and bindView forms supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which call ViewDataBinding
 * and downcast. The protected constructor is the only place the 23 public final view fields are
 * set, and a subclass decides which view fills each one.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldalin.app.wrather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public abstract class FragmentAlbumMeBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, not layout order; the subclass constructor does the mapping
   * between the two.
   */
  @NonNull
  public final ImageView bgVip;

  /**
   * A ConstraintLayout Group, whose visibility applies to all the views it references at once.
   */
  @NonNull
  public final Group gpFinshTip;

  @NonNull
  public final ImageView ivBgFinshTip;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final ImageView ivMyVip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSavor;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The CoordinatorLayout hosting the AppBarLayout and Toolbar below; it is a child of the root,
   * not the root view itself.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final AppBarLayout mainToolAppBar;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * statusbar and toolbar are plain View fields, while mainToolBar is the real Toolbar; code that
   * needs Toolbar methods must use mainToolBar.
   */
  @NonNull
  public final View statusbar;

  /**
   * A MagicIndicator from the magicindicator library, not a Material TabLayout, despite the field
   * name.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvFinshTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View v1;

  /**
   * A ViewPager2, typically linked with tabLayout by calling code.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the component, root and observed-field count upward, then stores the 23 views. Several
   * parameters share a type (eight ImageViews, six TextViews), so an argument-order slip in a
   * subclass still compiles but binds the wrong view.
   */
  protected FragmentAlbumMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgVip, Group gpFinshTip, ImageView ivBgFinshTip, ImageView ivLaba,
      ImageView ivMyVip, ImageView ivRight, ImageView ivSavor, ImageView ivSetting,
      CoordinatorLayout mainContainer, AppBarLayout mainToolAppBar, Toolbar mainToolBar,
      View statusbar, MagicIndicator tabLayout, View toolbar, ConstraintLayout topLayout,
      TextView tv1, TextView tvBind, TextView tvFinshTip, TextView tvTip, TextView tvTipNum,
      TextView tvUserName, View v1, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVip = bgVip;
    this.gpFinshTip = gpFinshTip;
    this.ivBgFinshTip = ivBgFinshTip;
    this.ivLaba = ivLaba;
    this.ivMyVip = ivMyVip;
    this.ivRight = ivRight;
    this.ivSavor = ivSavor;
    this.ivSetting = ivSetting;
    this.mainContainer = mainContainer;
    this.mainToolAppBar = mainToolAppBar;
    this.mainToolBar = mainToolBar;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvBind = tvBind;
    this.tvFinshTip = tvFinshTip;
    this.tvTip = tvTip;
    this.tvTipNum = tvTipNum;
    this.tvUserName = tvUserName;
    this.v1 = v1;
    this.viewPager = viewPager;
  }


  @NonNull
  public static FragmentAlbumMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attachment.
    return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static FragmentAlbumMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentAlbumMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_album_me through inflateInternal and casts the generic binding it
    // returns.
    return (FragmentAlbumMeBinding)inflateInternal(inflater, R.layout.fragment_album_me, root, attachToRoot, bindingComponent);
  }


  @NonNull
  @Deprecated
  public static FragmentAlbumMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation with the parent fixed to null and attachToRoot fixed to false.
    return (FragmentAlbumMeBinding)inflateInternal(inflater, R.layout.fragment_album_me, null, false, bindingComponent);
  }


  public static FragmentAlbumMeBinding bindView(@NonNull View view) {
    // For a view tree already inflated from fragment_album_me, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static FragmentAlbumMeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the view was not inflated from this layout's
    // binding class.
    return (FragmentAlbumMeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_album_me);
  }


}

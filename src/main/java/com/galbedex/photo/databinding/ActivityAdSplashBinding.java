/*
 * Typed access to the views of the activity_ad_splash layout. Six final fields hold references to
 * child views, and static factories either inflate that layout or bind a tree that is already
 * inflated. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, so every path ends in inflateInternal or the base bind call
 * with R.layout.activity_ad_splash. The concrete subclass, ActivityAdSplashBindingImpl, fills the
 * fields.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final View defaultSp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView welcomeStepBtn;

  @NonNull
  public final TextView welcomeStepBtn1;

  /**
   * The fields are final and set only here, so a binding keeps the same view references for its
   * whole life. The count is passed unchanged to the base class, and the subclass passes 0.
   */
  protected ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View defaultSp, ImageView ivBg, FrameLayout splashContainer, View statusView,
      TextView welcomeStepBtn, TextView welcomeStepBtn1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultSp = defaultSp;
    this.ivBg = ivBg;
    this.splashContainer = splashContainer;
    this.statusView = statusView;
    this.welcomeStepBtn = welcomeStepBtn;
    this.welcomeStepBtn1 = welcomeStepBtn1;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the new tree, and attachToRoot true also adds the
    // tree to that root during inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, root, attachToRoot, bindingComponent);
  }

  public static ActivityAdSplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_ad_splash tree, because the cast assumes the base
    // lookup returns a binding for that layout id.
    return (ActivityAdSplashBinding)bind(bindingComponent, view, R.layout.activity_ad_splash);
  }
}

/*
 * Holds typed references to the twenty-five views of the activity_upload_and_make layout and
 * offers static factories that either inflate that layout or attach to an existing root. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_upload_and_make, and the result is cast to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass fills every
 * field once through the protected constructor, and each field is final and non-null from then on.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

/**
 * Abstract, so instances come only from the static factories; callers use the public final fields
 * instead of looking views up by id.
 */
public abstract class ActivityUploadAndMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView botWhite;

  /**
   * Typed as a CardView, so the view with id cvVideo must be a CardView or a subclass, otherwise
   * the cast in ActivityUploadAndMakeBindingImpl fails.
   */
  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Held as a plain View even though its id is layout_toolbar, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View layoutToolbar;

  /**
   * Also held as a plain View, like statusBar.
   */
  @NonNull
  public final View line;

  /**
   * Typed as a ProgressBar, so progress and visibility can be set without a cast.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Typed as a RecyclerView; the binding holds only the view and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTampleTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpLoad;

  @NonNull
  public final TextView tvWeiXin;

  @NonNull
  public final TextView tvYaoqiu;

  @NonNull
  public final TextView tvkangkang;

  @NonNull
  public final TextView tvkangkang2;

  /**
   * Typed as a FrameLayout, so other views can be added to it as children through the ViewGroup
   * methods.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoCover;

  /**
   * The view parameters follow the alphabetical field order, not their order in the layout, and
   * ActivityUploadAndMakeBindingImpl must pass its array slots in this same order.
   */
  protected ActivityUploadAndMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg1, ImageView bg2, ImageView botWhite, CardView cvVideo, ImageView iv1,
      ImageView iv2, ImageView ivVolume, View layoutToolbar, View line, ProgressBar loadingBar,
      RecyclerView rvImg, View statusBar, TextView tv1, TextView tv2, TextView tvCopy,
      TextView tvKefu, TextView tvTampleTitle, TextView tvTip, TextView tvUpLoad, TextView tvWeiXin,
      TextView tvYaoqiu, TextView tvkangkang, TextView tvkangkang2, FrameLayout videoContainer,
      ImageView videoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.botWhite = botWhite;
    this.cvVideo = cvVideo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivVolume = ivVolume;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.loadingBar = loadingBar;
    this.rvImg = rvImg;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCopy = tvCopy;
    this.tvKefu = tvKefu;
    this.tvTampleTitle = tvTampleTitle;
    this.tvTip = tvTip;
    this.tvUpLoad = tvUpLoad;
    this.tvWeiXin = tvWeiXin;
    this.tvYaoqiu = tvYaoqiu;
    this.tvkangkang = tvkangkang;
    this.tvkangkang2 = tvkangkang2;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
  }

  /**
   * Delegates with the default component, so a component set through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  public static ActivityUploadAndMakeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAndMakeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps R.layout.activity_upload_and_make to a subclass of this
    // class.
    return (ActivityUploadAndMakeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_upload_and_make);
  }

  @NonNull
  public static ActivityUploadAndMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadAndMakeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // supplies layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadAndMakeBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityUploadAndMakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_and_make, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadAndMakeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false, as with LayoutInflater, leaves the root's declared
    // layout parameters unresolved until it is added somewhere.
    return (ActivityUploadAndMakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_and_make, null, false, bindingComponent);
  }
}

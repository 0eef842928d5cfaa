/*
 * Holds typed references to the ten views of the activity_camera layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_camera, and the result is cast to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields
 * once through the protected constructor, and callers read them directly after that.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.AutoFitTextureView;
import com.jaldalin.app.wrather.R;

/**
 * Abstract, so callers get instances only from the static factories below; the public final view
 * fields are assigned once in the constructor and are never reassigned.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnOK;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivResult;

  /**
   * Held as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed as AutoFitTextureView, so the layout's view with id textureView2 must be that class or a
   * subclass, otherwise the cast in ActivityCameraBindingImpl fails.
   */
  @NonNull
  public final AutoFitTextureView textureView2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that were already found in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields to track, and ActivityCameraBindingImpl passes 0.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAlbum, ImageView btnChange, ImageView btnOK, ImageView ivBack,
      ImageView ivFrame, ImageView ivResult, View statusBar, AutoFitTextureView textureView2,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnChange = btnChange;
    this.btnOK = btnOK;
    this.ivBack = ivBack;
    this.ivFrame = ivFrame;
    this.ivResult = ivResult;
    this.statusBar = statusBar;
    this.textureView2 = textureView2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, so a component set through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps R.layout.activity_camera to a subclass of this class.
    return (ActivityCameraBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_camera);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root comes back detached and, as
   * with LayoutInflater, its declared layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // supplies layout parameters for the root.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }
}

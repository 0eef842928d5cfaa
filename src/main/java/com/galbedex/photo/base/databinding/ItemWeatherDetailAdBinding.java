/*
 * Exposes the FrameLayout adLayout and the ProgressBar loadingImageView of item_weather_detail_ad
 * and gives static bind and inflate entry points for that layout. Every overload ends in
 * bind(component, view, layoutId) or inflateInternal with R.layout.item_weather_detail_ad and
 * casts the result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated component variants are needed only for
 * a different component. Both fields are final and are assigned once.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galbedex.photo.base.R;

public abstract class ItemWeatherDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  /**
   * Typed ProgressBar; the subclass's cast of its slot must match, or construction throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingImageView;

  /**
   * Arguments come adLayout first, then loadingImageView, which is the reverse of their slot order
   * in the subclass.
   */
  protected ItemWeatherDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ProgressBar loadingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingImageView = loadingImageView;
  }

  public static ItemWeatherDetailAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDetailAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_weather_detail_ad.
    return (ItemWeatherDetailAdBinding)bind(component, view, R.layout.item_weather_detail_ad);
  }

  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemWeatherDetailAdBinding)inflateInternal(inflater, R.layout.item_weather_detail_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller attaches the returned view.
    return (ItemWeatherDetailAdBinding)inflateInternal(inflater, R.layout.item_weather_detail_ad, null, false, component);
  }
}

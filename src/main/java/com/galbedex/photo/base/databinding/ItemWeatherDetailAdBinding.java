package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.galbedex.photo.base.R;

/**
 * Base binding for item_weather_detail_ad: a frame named adLayout and a progress bar named
 * loadingImageView.
 */
public abstract class ItemWeatherDetailAdBinding extends ViewDataBinding {
  @i0
  public final FrameLayout adLayout;

  @i0
  public final ProgressBar loadingImageView;

  /**
   * The Impl passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ItemWeatherDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ProgressBar loadingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingImageView = loadingImageView;
  }

  public static ItemWeatherDetailAdBinding bind(@i0 View view) {
    return bind(view, l.i());
  }

  @Deprecated
  public static ItemWeatherDetailAdBinding bind(@i0 View view, @j0 Object component) {
    // Only a view inflated from item_weather_detail_ad matches this layout id.
    return (ItemWeatherDetailAdBinding)bind(component, view, R.layout.item_weather_detail_ad);
  }

  @i0
  public static ItemWeatherDetailAdBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, l.i());
  }

  @i0
  public static ItemWeatherDetailAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.i());
  }

  @Deprecated
  @i0
  public static ItemWeatherDetailAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot, @j0 Object component) {
    return (ItemWeatherDetailAdBinding)inflateInternal(inflater, R.layout.item_weather_detail_ad, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static ItemWeatherDetailAdBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // The view is returned detached, so the caller must add it to a parent.
    return (ItemWeatherDetailAdBinding)inflateInternal(inflater, R.layout.item_weather_detail_ad, null, false, component);
  }
}

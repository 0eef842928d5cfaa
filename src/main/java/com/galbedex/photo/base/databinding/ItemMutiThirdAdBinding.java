/*
 * Exposes the single FrameLayout adLayout of item_muti_third_ad and gives bind and inflate entry
 * points for that layout. Every overload ends in bind(component, view, layoutId) or
 * inflateInternal with R.layout.item_muti_third_ad and casts the result to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The field is final and is set
 * once in the constructor.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galbedex.photo.base.R;

public abstract class ItemMutiThirdAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  /**
   * A subclass passes the frame it found, plus _localFieldCount, which goes to the base class
   * unchanged.
   */
  protected ItemMutiThirdAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  public static ItemMutiThirdAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMutiThirdAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_muti_third_ad.
    return (ItemMutiThirdAdBinding)bind(component, view, R.layout.item_muti_third_ad);
  }

  @NonNull
  public static ItemMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_muti_third_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned view.
    return (ItemMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_muti_third_ad, null, false, component);
  }
}

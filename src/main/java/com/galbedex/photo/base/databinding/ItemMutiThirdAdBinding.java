package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.galbedex.photo.base.R;

/**
 * Base binding for item_muti_third_ad with a single frame view, adLayout, which the Impl sets
 * once.
 */
public abstract class ItemMutiThirdAdBinding extends ViewDataBinding {
  @i0
  public final FrameLayout adLayout;

  protected ItemMutiThirdAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout) {
    // The Impl always passes 0 here, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  public static ItemMutiThirdAdBinding bind(@i0 View view) {
    return bind(view, l.i());
  }

  @Deprecated
  public static ItemMutiThirdAdBinding bind(@i0 View view, @j0 Object component) {
    // Yields this type only when the view is the root of item_muti_third_ad.
    return (ItemMutiThirdAdBinding)bind(component, view, R.layout.item_muti_third_ad);
  }

  @i0
  public static ItemMutiThirdAdBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, l.i());
  }

  @i0
  public static ItemMutiThirdAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.i());
  }

  @Deprecated
  @i0
  public static ItemMutiThirdAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot, @j0 Object component) {
    // When attachToRoot is true, the inflated tree joins root. In both cases the binding is
    // returned.
    return (ItemMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_muti_third_ad, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static ItemMutiThirdAdBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return (ItemMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_muti_third_ad, null, false, component);
  }
}

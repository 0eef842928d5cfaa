/*
 * Exposes three views of item_cc_muti_third_ad, the card adCard, the frame adLayout and the plain
 * View line, and gives bind and inflate entry points for that layout. Each overload ends in
 * bind(component, view, layoutId) or inflateInternal with R.layout.item_cc_muti_third_ad and casts
 * the result to this type. Overloads without a component fill in DataBindingUtil's default
 * component, so the deprecated ones are only needed to pass a different component.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galbedex.photo.base.R;

public abstract class ItemCcMutiThirdAdBinding extends ViewDataBinding {
  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View line;

  /**
   * The parameter order is adCard, adLayout, line, which is not the order in which the subclass's
   * slots hold them; a subclass must follow this order.
   */
  protected ItemCcMutiThirdAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCard, FrameLayout adLayout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.adLayout = adLayout;
    this.line = line;
  }

  public static ItemCcMutiThirdAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCcMutiThirdAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_cc_muti_third_ad.
    return (ItemCcMutiThirdAdBinding)bind(component, view, R.layout.item_cc_muti_third_ad);
  }

  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ItemCcMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_cc_muti_third_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave attaching the returned view to the caller.
    return (ItemCcMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_cc_muti_third_ad, null, false, component);
  }
}

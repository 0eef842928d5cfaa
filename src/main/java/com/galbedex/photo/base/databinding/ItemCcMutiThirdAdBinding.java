package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.galbedex.photo.base.R;

/**
 * Base binding for item_cc_muti_third_ad: a card, a frame named adLayout, and a line view.
 */
public abstract class ItemCcMutiThirdAdBinding extends ViewDataBinding {
  @i0
  public final CardView adCard;

  @i0
  public final FrameLayout adLayout;

  @i0
  public final View line;

  /**
   * The Impl fills these from its bindings array using its own slot order, not this parameter
   * order.
   */
  protected ItemCcMutiThirdAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCard, FrameLayout adLayout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.adLayout = adLayout;
    this.line = line;
  }

  public static ItemCcMutiThirdAdBinding bind(@i0 View view) {
    return bind(view, l.i());
  }

  @Deprecated
  public static ItemCcMutiThirdAdBinding bind(@i0 View view, @j0 Object component) {
    // The view must be the root of item_cc_muti_third_ad for this layout id to match.
    return (ItemCcMutiThirdAdBinding)bind(component, view, R.layout.item_cc_muti_third_ad);
  }

  @i0
  public static ItemCcMutiThirdAdBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, l.i());
  }

  @i0
  public static ItemCcMutiThirdAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.i());
  }

  @Deprecated
  @i0
  public static ItemCcMutiThirdAdBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot, @j0 Object component) {
    return (ItemCcMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_cc_muti_third_ad, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static ItemCcMutiThirdAdBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // params.
    return (ItemCcMutiThirdAdBinding)inflateInternal(inflater, R.layout.item_cc_muti_third_ad, null, false, component);
  }
}

/*
 * Holds typed references to the image view iv and the text view title of the
 * intercation_item_beaty layout, and gives static entry points that either bind an existing view
 * or inflate the layout. Every overload narrows to bind(component, view, layoutId) or
 * inflateInternal with R.layout.intercation_item_beaty and casts the result to this type.
 * Overloads that lack a component use DataBindingUtil.getDefaultComponent(). Both fields are final
 * and are set once by a subclass's constructor.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galbedex.photo.base.R;

public abstract class IntercationItemBeatyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  protected IntercationItemBeatyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.title = title;
  }

  /**
   * The view must come from intercation_item_beaty, because the layout id passed on selects the
   * binding type that the cast expects.
   */
  public static IntercationItemBeatyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercationItemBeatyBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercationItemBeatyBinding)bind(component, view, R.layout.intercation_item_beaty);
  }

  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is also added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntercationItemBeatyBinding)inflateInternal(inflater, R.layout.intercation_item_beaty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned view to its parent.
    return (IntercationItemBeatyBinding)inflateInternal(inflater, R.layout.intercation_item_beaty, null, false, component);
  }
}

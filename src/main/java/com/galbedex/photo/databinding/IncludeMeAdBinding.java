/*
 * Typed access to the include_me_ad layout, exposing a single FrameLayout named adLayout. Static
 * factories inflate the layout or bind an existing tree. Each overload without a component fetches
 * DataBindingUtil's default component and forwards, ending in inflateInternal or the base bind
 * with R.layout.include_me_ad.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public abstract class IncludeMeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  /**
   * adLayout is final and assigned once, from the slot the subclass maps.
   */
  protected IncludeMeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  @NonNull
  public static IncludeMeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return ViewDataBinding.<IncludeMeAdBinding>inflateInternal(inflater, R.layout.include_me_ad, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeMeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root provides layout params, and attachToRoot decides whether the tree is also
    // added to root.
    return ViewDataBinding.<IncludeMeAdBinding>inflateInternal(inflater, R.layout.include_me_ad, root, attachToRoot, bindingComponent);
  }

  public static IncludeMeAdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMeAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an include_me_ad tree.
    return (IncludeMeAdBinding)bind(bindingComponent, view, R.layout.include_me_ad);
  }
}

/*
 * Binding for the activity_r layout. It exposes no child views, only the root through the base
 * class, and static inflate and bind factories create it. Each overload without a component fills
 * in DataBindingUtil's default component and forwards, so all creation ends in inflateInternal or
 * the base bind with R.layout.activity_r.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public abstract class ActivityRBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the base arguments are passed through.
   */
  protected ActivityRBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<ActivityRBinding>inflateInternal(inflater, R.layout.activity_r, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given and attachToRoot is true, the tree is added to root during inflation.
    return ViewDataBinding.<ActivityRBinding>inflateInternal(inflater, R.layout.activity_r, root, attachToRoot, bindingComponent);
  }

  public static ActivityRBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_r tree.
    return (ActivityRBinding)bind(bindingComponent, view, R.layout.activity_r);
  }
}

/*
 * Typed access to the activity_permission_read layout through nine final view references: text
 * views, an image, a plain View and a RecyclerView. Static factories inflate that layout or bind
 * an existing tree. Each overload without a component supplies DataBindingUtil's default component
 * and forwards to its deprecated twin, and those call inflateInternal or the base bind with
 * R.layout.activity_permission_read. PermissionReadBindingImpl fills the fields.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.R;

public abstract class PermissionReadBinding extends ViewDataBinding {
  /**
   * Filled from the child with id app_ic.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  /**
   * Typed only as View, and filled from id iv.
   */
  @NonNull
  public final View iconView;

  /**
   * Filled from the child with id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Filled from the child with id tv_2_1.
   */
  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text3;

  /**
   * Each reference is assigned once and never changes for the binding's life.
   */
  protected PermissionReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView button1, TextView button2, View iconView,
      RecyclerView recyclerView, TextView text1, TextView text2, TextView text21, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.button1 = button1;
    this.button2 = button2;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text3 = text3;
  }

  @NonNull
  public static PermissionReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must place the returned root in a container.
    return ViewDataBinding.<PermissionReadBinding>inflateInternal(inflater, R.layout.activity_permission_read, null, false, bindingComponent);
  }

  @NonNull
  public static PermissionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the tree
    // is added to it.
    return ViewDataBinding.<PermissionReadBinding>inflateInternal(inflater, R.layout.activity_permission_read, root, attachToRoot, bindingComponent);
  }

  public static PermissionReadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when view is the root of an activity_permission_read tree.
    return (PermissionReadBinding)bind(bindingComponent, view, R.layout.activity_permission_read);
  }
}

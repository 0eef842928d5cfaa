/*
 * Typed access to the activity_permission_item layout through five final view references, one of
 * them the ConstraintLayout root. Static factories inflate that layout or bind an existing tree.
 * Each overload without a component supplies DataBindingUtil's default component and forwards to
 * the deprecated overload, which calls inflateInternal or the base bind with
 * R.layout.activity_permission_item.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public abstract class PermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Filled from the child with id iv.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Filled from slot 0, so this is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * All five references are set once. The subclass then clears the tag on the root assigned here.
   */
  protected PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView iconView, ConstraintLayout root, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iconView = iconView;
    this.root = root;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The tree returns detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.activity_permission_item, null, false, bindingComponent);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.activity_permission_item, root, attachToRoot, bindingComponent);
  }

  public static PermissionItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_permission_item tree for the cast to hold.
    return (PermissionItemBinding)bind(bindingComponent, view, R.layout.activity_permission_item);
  }
}

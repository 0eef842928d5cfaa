/*
 * Gives typed references to the views of the dialog_many_face layout: two image views and four
 * text views. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_many_face, or from bind on a view that
 * already exists. The constructor sets every field once, and there is no other state.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class DialogManyFaceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final ImageView ivImage;

  @androidx.annotation.NonNull
  public final TextView tvLeft;

  @androidx.annotation.NonNull
  public final TextView tvRight;

  /**
   * A subclass must pass the views in this order: icon, content, title, image, left, right. The
   * two ImageView arguments and the four TextView arguments can each be swapped with no compile
   * error.
   */
  protected DialogManyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvTitle, ImageView ivImage, TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @androidx.annotation.NonNull
  public static DialogManyFaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogManyFaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the dialog layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogManyFaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<DialogManyFaceBinding>inflateInternal(inflater, R.layout.dialog_many_face, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogManyFaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a window or
    // parent.
    return ViewDataBinding.<DialogManyFaceBinding>inflateInternal(inflater, R.layout.dialog_many_face, null, false, component);
  }

  public static DialogManyFaceBinding bind(@androidx.annotation.NonNull View view) {
    // Falls back to the default component. The view must already hold the dialog_many_face
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManyFaceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (DialogManyFaceBinding)bind(component, view, R.layout.dialog_many_face);
  }
}

/*
 * Holds typed references to two image views and three text views of the item_album_show layout,
 * with static factories that inflate that layout or attach to an existing root. Each factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_album_show, and
 * the result is cast to this type; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Abstract, so instances come only from the factories; the five final fields are set once in the
 * constructor.
 */
public abstract class ItemAlbumShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The view parameters follow field order, so a subclass must pass imageFirst, imageSecond,
   * textFirst, textSecond and textThird in that order.
   */
  protected ItemAlbumShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond,
      TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * Delegates with the default component, so a component set through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  public static ItemAlbumShowBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumShowBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps R.layout.item_album_show to a subclass of this class.
    return (ItemAlbumShowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_show);
  }

  @NonNull
  public static ItemAlbumShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's declared layout parameters stay
    // unresolved until the caller adds it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumShowBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters; when it is true, the
    // root is also added to parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumShowBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemAlbumShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_album_show, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumShowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAlbumShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_album_show, null, false, bindingComponent);
  }
}

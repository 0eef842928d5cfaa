/*
 * Typed access to the include_layout_me_card layout. It holds eight final view references, one of
 * them the CardView root, and static factories inflate the layout or bind an existing tree. Each
 * overload without a component supplies DataBindingUtil's default component and forwards to its
 * deprecated twin, and those call inflateInternal or the base bind with
 * R.layout.include_layout_me_card. IncludeLayoutMeCardBindingImpl fills the fields from a mapped
 * slot array.
 */
package com.galbedex.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.R;

public abstract class IncludeLayoutMeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  /**
   * Filled from slot 0, so this is the same view the base class returns as the binding's root,
   * typed as a CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView leftImage;

  /**
   * Taken from the child whose id is rv, not one named after the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topMoreLayout;

  /**
   * All eight references are assigned once. The subclass relies on root being set here before it
   * clears that view's tag.
   */
  protected IncludeLayoutMeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, CardView root, TextView emptyBtn, ConstraintLayout emptyLayout,
      TextView emptyTitle, ImageView leftImage, RecyclerView recyclerView,
      LinearLayout topMoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.root = root;
    this.emptyBtn = emptyBtn;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.leftImage = leftImage;
    this.recyclerView = recyclerView;
    this.topMoreLayout = topMoreLayout;
  }

  @NonNull
  public static IncludeLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // somewhere.
    return ViewDataBinding.<IncludeLayoutMeCardBinding>inflateInternal(inflater, R.layout.include_layout_me_card, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params, and it also becomes the parent when
    // attachToRoot is true.
    return ViewDataBinding.<IncludeLayoutMeCardBinding>inflateInternal(inflater, R.layout.include_layout_me_card, root, attachToRoot, bindingComponent);
  }

  public static IncludeLayoutMeCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutMeCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an include_layout_me_card tree for the cast to match.
    return (IncludeLayoutMeCardBinding)bind(bindingComponent, view, R.layout.include_layout_me_card);
  }
}

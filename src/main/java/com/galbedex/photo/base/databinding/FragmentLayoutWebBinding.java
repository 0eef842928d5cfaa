/*
 * Holds typed references to four views of the fragment_layout_web layout and gives static ways to
 * get them, either by binding a view that already exists or by inflating the layout anew. Every
 * overload ends in one of two base-class calls, bind or inflateInternal, each given
 * R.layout.fragment_layout_web, and casts the result to this type. Overloads without a component
 * argument fill in DataBindingUtil's default component. The fields are final and assigned once in
 * the constructor, so a binding keeps the same views for its whole life.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.galbedex.photo.base.R;

public abstract class FragmentLayoutWebBinding extends ViewDataBinding {
  @NonNull
  public final View barLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout webView;

  /**
   * A subclass passes the views in this order once it has located them; _localFieldCount goes to
   * the base class unchanged.
   */
  protected FragmentLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barLayout, ProgressBar progressBar, View statusBar, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.webView = webView;
  }

  public static FragmentLayoutWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_layout_web, since the layout id
    // passed here selects the binding type to create.
    return (FragmentLayoutWebBinding)bind(component, view, R.layout.fragment_layout_web);
  }

  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentLayoutWebBinding)inflateInternal(inflater, R.layout.fragment_layout_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return (FragmentLayoutWebBinding)inflateInternal(inflater, R.layout.fragment_layout_web, null, false, component);
  }
}

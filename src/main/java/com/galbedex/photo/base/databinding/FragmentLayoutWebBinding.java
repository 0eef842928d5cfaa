package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l;

import com.galbedex.photo.base.R;

/**
 * Base binding for fragment_layout_web. The Impl subclass sets these four view fields once, in its
 * constructor, and they never change afterwards.
 */
public abstract class FragmentLayoutWebBinding extends ViewDataBinding {
  @i0
  public final View barLayout;

  @i0
  public final ProgressBar progressBar;

  @i0
  public final View statusBar;

  @i0
  public final FrameLayout webView;

  /**
   * The Impl always passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barLayout, ProgressBar progressBar, View statusBar, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.webView = webView;
  }

  public static FragmentLayoutWebBinding bind(@i0 View view) {
    return bind(view, l.i());
  }

  @Deprecated
  public static FragmentLayoutWebBinding bind(@i0 View view, @j0 Object component) {
    // The layout id ties the result to this class. The view must be the root inflated from
    // fragment_layout_web.
    return (FragmentLayoutWebBinding)bind(component, view, R.layout.fragment_layout_web);
  }

  @i0
  public static FragmentLayoutWebBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, l.i());
  }

  @i0
  public static FragmentLayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.i());
  }

  @Deprecated
  @i0
  public static FragmentLayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
      boolean attachToRoot, @j0 Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return (FragmentLayoutWebBinding)inflateInternal(inflater, R.layout.fragment_layout_web, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static FragmentLayoutWebBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
    return (FragmentLayoutWebBinding)inflateInternal(inflater, R.layout.fragment_layout_web, null, false, component);
  }
}

/*
 * Gives typed references to the views of the activity_main layout. These are a FrameLayout
 * container, a divider view, six text views and a LinearLayout. Instances come from the inflate
 * overloads or from bind. Every one of these funnels into a ViewDataBinding helper keyed by
 * R.layout.activity_main. The fields are fixed by the constructor and are the only state.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout flContainer;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView mainViewRg0;

  @androidx.annotation.NonNull
  public final TextView mainViewRg1;

  @androidx.annotation.NonNull
  public final TextView mainViewRg2;

  @androidx.annotation.NonNull
  public final TextView mainViewRg3;

  @androidx.annotation.NonNull
  public final TextView mainViewRg4;

  @androidx.annotation.NonNull
  public final TextView mainViewRg5;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  /**
   * Parameter names do not match the fields. tvFirst through tvSixth are stored as mainViewRg0
   * through mainViewRg5, so the first text view passed becomes mainViewRg0. A subclass must pass
   * the six text views in that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, View divider, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth, TextView tvFifth, TextView tvSixth, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.divider = divider;
    this.mainViewRg0 = tvFirst;
    this.mainViewRg1 = tvSecond;
    this.mainViewRg2 = tvThird;
    this.mainViewRg3 = tvFourth;
    this.mainViewRg4 = tvFifth;
    this.mainViewRg5 = tvSixth;
    this.llContent = llContent;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates activity_main into root, or only against root's layout parameters when attachToRoot
    // is false, and returns its typed binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The lookup goes by layout id. The view passed in must therefore be the root of an
    // activity_main hierarchy.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Holds typed references to the views of the activity_order_detail layout, plus static factories
 * that create or look up an instance. The factories without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads call into ViewDataBinding and cast the result to this type. A concrete subclass
 * supplies the view objects through the protected constructor, which stores each one once in a
 * public final field.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.views.widget.custom.CustomScrollView;
import com.jaldalin.app.wrather.R;

/**
 * Suppresses every compiler warning inside this class, including those on the downcasts in the
 * factory methods.
 */
@SuppressWarnings("all")
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ProgressBar progressBarSecond;

  /**
   * Typed as CustomScrollView rather than the platform ScrollView, so callers reach that widget's
   * own methods without a cast.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final TextView textL;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final TextView textM;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageE;

  /**
   * Passes the component, root view and observed-field count to ViewDataBinding, then stores the
   * 34 views in parameter order. Many parameters share a type (View, ImageView, TextView), so a
   * subclass that swaps two arguments still compiles but binds the wrong widget.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, CardView cardView, ImageView imageLeft, ImageView imageRight,
      View viewTop, View viewBottom, View viewStart, View viewEnd, ProgressBar progressBar,
      View viewA, View viewB, View viewC, View viewD, ImageView imageA, ImageView imageB,
      ProgressBar progressBarSecond, CustomScrollView scrollView, TextView textA, TextView textB,
      TextView textC, TextView textD, TextView textE, TextView textF, TextView textG,
      TextView textH, TextView textI, TextView textJ, TextView textK, TextView textL,
      ImageView imageC, TextView textM, ImageView imageD, FrameLayout frameLayout,
      ImageView imageE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.cardView = cardView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.viewStart = viewStart;
    this.viewEnd = viewEnd;
    this.progressBar = progressBar;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewD = viewD;
    this.imageA = imageA;
    this.imageB = imageB;
    this.progressBarSecond = progressBarSecond;
    this.scrollView = scrollView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.imageC = imageC;
    this.textM = textM;
    this.imageD = imageD;
    this.frameLayout = frameLayout;
    this.imageE = imageE;
  }


  /**
   * Inflates with no parent (null, false through inflateWithComponent), so the returned root is
   * attached to nothing and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * With a non-null root and attachToRoot true, the inflated hierarchy is added to root; with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_order_detail with the given component and returns
    // a generic binding, which is cast to this type.
    return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }


  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path as the four-argument inflate, with the parent fixed to null and attachToRoot fixed
    // to false.
    return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }


  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityOrderDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityOrderDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_order_detail; if the library returns a
    // binding of another class, the cast throws ClassCastException.
    return (ActivityOrderDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_detail);
  }


}

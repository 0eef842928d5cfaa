/*
 * Gives typed references to the views of the activity_id_photo_output layout: nine image views,
 * twenty-one text views and two plain views. A caller gets an instance in one of two ways. It can
 * inflate the layout through one of the inflate overloads, or wrap a view that already exists
 * through bind. Every overload ends in a single ViewDataBinding helper that is keyed by the same
 * layout id. The fields are set once in the constructor and then never change, so the class holds
 * no other state.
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

/**
 * Abstract holder. A concrete subclass reads each view out of the inflated hierarchy and passes it
 * up to the protected constructor. Callers must reach these fields only through inflate or bind,
 * never through new.
 */
public abstract class ActivityIdPhotoOutputBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView bgFee;

  @androidx.annotation.NonNull
  public final TextView btnSave;

  @androidx.annotation.NonNull
  public final ImageView ivBg1;

  @androidx.annotation.NonNull
  public final ImageView ivBig;

  @androidx.annotation.NonNull
  public final ImageView ivPaiban;

  @androidx.annotation.NonNull
  public final ImageView ivPutong;

  @androidx.annotation.NonNull
  public final ImageView ivResult;

  @androidx.annotation.NonNull
  public final ImageView ivcycc3;

  @androidx.annotation.NonNull
  public final View layoutToolbar;

  @androidx.annotation.NonNull
  public final View statusBar;

  @androidx.annotation.NonNull
  public final TextView tvDetailTitle;

  @androidx.annotation.NonNull
  public final TextView tvDpi;

  @androidx.annotation.NonNull
  public final TextView tvDpiNum;

  @androidx.annotation.NonNull
  public final TextView tvFee;

  @androidx.annotation.NonNull
  public final TextView tvFeeNum;

  @androidx.annotation.NonNull
  public final TextView tvGaoqing;

  @androidx.annotation.NonNull
  public final TextView tvGaoqingNum;

  @androidx.annotation.NonNull
  public final TextView tvGeshi;

  @androidx.annotation.NonNull
  public final TextView tvGeshiNum;

  @androidx.annotation.NonNull
  public final TextView tvKb;

  @androidx.annotation.NonNull
  public final TextView tvKbNum;

  @androidx.annotation.NonNull
  public final TextView tvPaiban;

  @androidx.annotation.NonNull
  public final TextView tvPaibanNum;

  @androidx.annotation.NonNull
  public final TextView tvPutong;

  @androidx.annotation.NonNull
  public final TextView tvPutongNum;

  @androidx.annotation.NonNull
  public final TextView tvPx;

  @androidx.annotation.NonNull
  public final TextView tvPxNum;

  @androidx.annotation.NonNull
  public final TextView tvRemark;

  @androidx.annotation.NonNull
  public final TextView tvSize;

  @androidx.annotation.NonNull
  public final TextView tvSizeCun;

  @androidx.annotation.NonNull
  public final TextView tvSizeNum;

  /**
   * Stores each argument in the field with the same name. A subclass must pass the views in this
   * exact order. Two arguments of the same type that are swapped would compile but would point a
   * field at the wrong view. Passing _localFieldCount as zero means the binding watches no
   * observable fields.
   */
  protected ActivityIdPhotoOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgFee, TextView btnSave, ImageView ivBg1, ImageView ivBig, ImageView ivPaiban,
      ImageView ivPutong, ImageView ivResult, ImageView ivcycc3, View layoutToolbar, View statusBar,
      TextView tvDetailTitle, TextView tvDpi, TextView tvDpiNum, TextView tvFee, TextView tvFeeNum,
      TextView tvGaoqing, TextView tvGaoqingNum, TextView tvGeshi, TextView tvGeshiNum,
      TextView tvKb, TextView tvKbNum, TextView tvPaiban, TextView tvPaibanNum, TextView tvPutong,
      TextView tvPutongNum, TextView tvPx, TextView tvPxNum, TextView tvRemark, TextView tvSize,
      TextView tvSizeCun, TextView tvSizeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFee = bgFee;
    this.btnSave = btnSave;
    this.ivBg1 = ivBg1;
    this.ivBig = ivBig;
    this.ivPaiban = ivPaiban;
    this.ivPutong = ivPutong;
    this.ivResult = ivResult;
    this.ivcycc3 = ivcycc3;
    this.layoutToolbar = layoutToolbar;
    this.statusBar = statusBar;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDpi = tvDpi;
    this.tvDpiNum = tvDpiNum;
    this.tvFee = tvFee;
    this.tvFeeNum = tvFeeNum;
    this.tvGaoqing = tvGaoqing;
    this.tvGaoqingNum = tvGaoqingNum;
    this.tvGeshi = tvGeshi;
    this.tvGeshiNum = tvGeshiNum;
    this.tvKb = tvKb;
    this.tvKbNum = tvKbNum;
    this.tvPaiban = tvPaiban;
    this.tvPaibanNum = tvPaibanNum;
    this.tvPutong = tvPutong;
    this.tvPutongNum = tvPutongNum;
    this.tvPx = tvPx;
    this.tvPxNum = tvPxNum;
    this.tvRemark = tvRemark;
    this.tvSize = tvSize;
    this.tvSizeCun = tvSizeCun;
    this.tvSizeNum = tvSizeNum;
  }

  @androidx.annotation.NonNull
  public static ActivityIdPhotoOutputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, using the default component (null when
    // none has been set). The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityIdPhotoOutputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent and choose whether to attach. When attachToRoot is true, the
    // new layout is added to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityIdPhotoOutputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the layout with the given id and
    // returns the binding for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityIdPhotoOutputBinding>inflateInternal(inflater, R.layout.activity_id_photo_output, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityIdPhotoOutputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form, with root set to null and attachToRoot set to false. The
    // caller must therefore add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityIdPhotoOutputBinding>inflateInternal(inflater, R.layout.activity_id_photo_output, null, false, component);
  }

  public static ActivityIdPhotoOutputBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one. The view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdPhotoOutputBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding by layout id. The cast holds because
    // that id always selects this layout's binding type.
    return (ActivityIdPhotoOutputBinding)bind(component, view, R.layout.activity_id_photo_output);
  }
}

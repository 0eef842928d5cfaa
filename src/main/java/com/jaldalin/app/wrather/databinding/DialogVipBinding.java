/*
 * Holds typed references to the thirty-one views of the dialog_vip layout, including two
 * ConstraintLayout Group objects. It also provides static factories that inflate that layout or
 * attach to an existing root. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.dialog_vip, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass assigns every field once through the protected constructor.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Abstract, so instances come only from the factories; the final view fields let callers reach
 * each view without calls to findViewById.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final ImageView bgDetail;

  @NonNull
  public final ImageView bgLevel;

  /**
   * Held as a TextView, so the view with id bot must be a TextView or a subclass, otherwise the
   * cast in DialogVipBindingImpl fails.
   */
  @NonNull
  public final TextView bot;

  @NonNull
  public final TextView botDetail;

  /**
   * Typed as a TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnLingqu;

  /**
   * Also a TextView, like btnLingqu and btnOkDetail.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOkDetail;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group gp;

  /**
   * A second Group, so two sets of views can be shown or hidden independently of each other.
   */
  @NonNull
  public final Group gpDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivSelectLevel1;

  @NonNull
  public final ImageView ivSelectLevel2;

  @NonNull
  public final ImageView ivSelectLevel3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as an ImageView, so the view with id lineDetail must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView lineDetail;

  @NonNull
  public final TextView tvContextDetail;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevelFee;

  @NonNull
  public final TextView tvLevelFeeNum;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvPrivilege1;

  @NonNull
  public final TextView tvPrivilege2;

  @NonNull
  public final TextView tvPrivilege3;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTqxq;

  @NonNull
  public final TextView tvXd;

  /**
   * The view parameters follow the alphabetical field order, and DialogVipBindingImpl must pass
   * its array slots in exactly this order, or the casts fail or views are swapped.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView bgCenter, ImageView bgDetail, ImageView bgLevel, TextView bot,
      TextView botDetail, TextView btnLingqu, TextView btnOk, TextView btnOkDetail, Group gp,
      Group gpDetail, ImageView ivClose, ImageView ivCloseDetail, ImageView ivSelectLevel1,
      ImageView ivSelectLevel2, ImageView ivSelectLevel3, ImageView ivTitle, ImageView lineDetail,
      TextView tvContextDetail, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvLevelFee, TextView tvLevelFeeNum, TextView tvLevelTip, TextView tvPrivilege1,
      TextView tvPrivilege2, TextView tvPrivilege3, TextView tvTitleDetail, TextView tvTqxq,
      TextView tvXd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgCenter = bgCenter;
    this.bgDetail = bgDetail;
    this.bgLevel = bgLevel;
    this.bot = bot;
    this.botDetail = botDetail;
    this.btnLingqu = btnLingqu;
    this.btnOk = btnOk;
    this.btnOkDetail = btnOkDetail;
    this.gp = gp;
    this.gpDetail = gpDetail;
    this.ivClose = ivClose;
    this.ivCloseDetail = ivCloseDetail;
    this.ivSelectLevel1 = ivSelectLevel1;
    this.ivSelectLevel2 = ivSelectLevel2;
    this.ivSelectLevel3 = ivSelectLevel3;
    this.ivTitle = ivTitle;
    this.lineDetail = lineDetail;
    this.tvContextDetail = tvContextDetail;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevelFee = tvLevelFee;
    this.tvLevelFeeNum = tvLevelFeeNum;
    this.tvLevelTip = tvLevelTip;
    this.tvPrivilege1 = tvPrivilege1;
    this.tvPrivilege2 = tvPrivilege2;
    this.tvPrivilege3 = tvPrivilege3;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTqxq = tvTqxq;
    this.tvXd = tvXd;
  }

  /**
   * Delegates with the default component, so a component set through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  public static DialogVipBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library maps R.layout.dialog_vip to a subclass of this class.
    return (DialogVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_vip);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root, for
    // example as a dialog's content view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // supplies layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogVipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached, with its declared layout
    // parameters unresolved, as with LayoutInflater.
    return (DialogVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip, null, false, bindingComponent);
  }
}

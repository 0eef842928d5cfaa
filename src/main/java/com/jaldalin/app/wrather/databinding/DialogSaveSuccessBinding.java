/*
 * Exposes the six views of the dialog_save_success layout (two images, four texts) as typed
 * fields. It also provides static inflate and bind helpers. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding and cast the result to this class.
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

@SuppressWarnings("all")
public abstract class DialogSaveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * The ViewDataBinding state is set up first, then the views are stored in the order given;
   * imageA/imageB and textA–textD are same-typed pairs, so argument order alone decides which
   * widget each field holds.
   */
  protected DialogSaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageA, TextView textA, TextView textB, ImageView imageB, TextView textC,
      TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.textA = textA;
    this.textB = textB;
    this.imageB = imageB;
    this.textC = textC;
    this.textD = textD;
  }


  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches a call to the four-argument form.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_save_success via inflateInternal and casts the returned binding to
    // this type.
    return (DialogSaveSuccessBinding)inflateInternal(inflater, R.layout.dialog_save_success, root, attachToRoot, bindingComponent);
  }


  @NonNull
  @Deprecated
  public static DialogSaveSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogSaveSuccessBinding)inflateInternal(inflater, R.layout.dialog_save_success, null, false, bindingComponent);
  }


  public static DialogSaveSuccessBinding bindView(@NonNull View view) {
    // Binds an existing view tree inflated from dialog_save_success rather than creating a new
    // one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static DialogSaveSuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding the library returns is not a
    // DialogSaveSuccessBinding.
    return (DialogSaveSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_save_success);
  }


}

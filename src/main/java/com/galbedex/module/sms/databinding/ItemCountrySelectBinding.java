/*
 * Abstract binding for one country row, R.layout.activity_country_select_item, with a code text
 * view and a name text view. Its static factories inflate the layout or bind a view that is
 * already inflated. They go through ViewDataBinding.inflateInternal or ViewDataBinding.bind so
 * that the binding registered for the layout is built, then cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.module.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.sms.R;

public abstract class ItemCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView name;

  protected ItemCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTv, TextView name) {
    // Both views arrive from the subclass already cast, and neither field may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTv = codeTv;
    this.name = name;
  }

  @NonNull
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // _root supplies the layout params. When attachToRoot is true, _root also becomes the parent
    // of the inflated row.
    return (ItemCountrySelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_country_select_item, _root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ItemCountrySelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_select_item, null, false, _bindingComponent);
  }

  public static ItemCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountrySelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding registered for the row layout is of another type.
    return (ItemCountrySelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_country_select_item);
  }
}

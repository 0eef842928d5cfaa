/*
 * Abstract binding for a country tag row, R.layout.activity_country_select_item_tag, holding a
 * single name text view. Each static factory inflates that layout or binds an existing view
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and casts the binding built for
 * the layout to this type. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones.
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

public abstract class ItemCountrySelectTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ItemCountrySelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the view is supplied by the subclass and the field is never null.
    this.name = name;
  }

  @NonNull
  public static ItemCountrySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectTagBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated row is added to _root. With false, _root only supplies
    // layout params, or none when it is null.
    return (ItemCountrySelectTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_country_select_item_tag, _root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemCountrySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemCountrySelectTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_select_item_tag, null, false, _bindingComponent);
  }

  public static ItemCountrySelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountrySelectTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the view's layout registers a different binding
    // type.
    return (ItemCountrySelectTagBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_country_select_item_tag);
  }
}

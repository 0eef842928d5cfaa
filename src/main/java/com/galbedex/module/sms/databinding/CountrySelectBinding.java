/*
 * Abstract binding for the country-selection layout, R.layout.activity_country_select. It exposes
 * the side index bar, the list and the search field as final, non-null fields. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * binding registered for the layout, and the result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.module.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.sms.R;
import com.galbedex.photo.base.views.widget.SideCityBar;

public abstract class CountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final SideCityBar sideCityBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * The concrete subclass calls this after it has found the three views; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected CountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideCityBar sideCityBar, RecyclerView recyclerView, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideCityBar = sideCityBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySelectBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if a binding of another type is registered for this
    // layout.
    return (CountrySelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_country_select, _root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (CountrySelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_select, null, false, _bindingComponent);
  }

  public static CountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CountrySelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_country_select);
  }
}

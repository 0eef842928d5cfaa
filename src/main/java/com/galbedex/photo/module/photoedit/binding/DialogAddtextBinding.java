/*
 * Abstract binding for the dialog_addtext layout that exposes its EditText and ImageView as final
 * fields, set once by the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_addtext. The non-deprecated ones
 * fill in DataBindingUtil's default component; the framework then creates the concrete
 * DialogAddtextBindingImpl through the registered mapper.
 */
package com.galbedex.photo.module.photoedit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.module.photoedit.R;

public abstract class DialogAddtextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views come
   * from slots that the subclass picks out of the mapped view array.
   */
  protected DialogAddtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogAddtextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper only ever builds DialogAddtextBindingImpl for this layout
    // id.
    return (DialogAddtextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_addtext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAddtextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_addtext, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_addtext; the mapper throws if its tag is
   * missing or names another variant.
   */
  public static DialogAddtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddtextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddtextBinding)bind(component, view, R.layout.dialog_addtext);
  }
}

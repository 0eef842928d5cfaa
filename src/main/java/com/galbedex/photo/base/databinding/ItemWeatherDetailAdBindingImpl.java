/*
 * Concrete binding for item_weather_detail_ad with a ConstraintLayout root. mapBindings scans the
 * tree once into a three-slot array, and the private constructor reorders slots 2 and 1 into
 * adLayout and loadingImageView. No variables or observables exist, so mDirtyFlags is the only
 * state. invalidateAll sets it during construction, the scheduled executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galbedex.photo.base.R;

public class ItemWeatherDetailAdBindingImpl extends ItemWeatherDetailAdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * loadingImageView maps to slot 1 and ad_layout to slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loadingImageView, 1);
    sViewsWithIds.put(R.id.ad_layout, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemWeatherDetailAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemWeatherDetailAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads slot 2 and then slot 1 to match the base parameter order; swapping them would cast a
    // ProgressBar to FrameLayout and throw ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ProgressBar) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observed change ever triggers a rebind.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all the work there is.
      this.mDirtyFlags = 0L;
    }
  }
}

/*
 * Concrete binding for item_muti_third_ad with a ConstraintLayout root. mapBindings fills a
 * two-slot array, slot 0 for the root and slot 1 for adLayout, and the private constructor hands
 * slot 1 to the base class. mDirtyFlags is the only state. invalidateAll in the constructor sets
 * it and schedules executeBindings, which clears it because the layout has no variables.
 */
package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galbedex.photo.base.R;

public class ItemMutiThirdAdBindingImpl extends ItemMutiThirdAdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only one id is registered, so R.id.ad_layout goes to slot 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ad_layout, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMutiThirdAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root slot plus one id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMutiThirdAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root tag before setRootTag stores this binding there, so later bind calls on the
    // root reuse this instance.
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
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and every id returns true.
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to run, clearing the flags makes hasPendingBindings false.
      this.mDirtyFlags = 0L;
    }
  }
}

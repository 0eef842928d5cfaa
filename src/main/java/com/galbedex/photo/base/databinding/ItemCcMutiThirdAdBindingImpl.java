/*
 * Concrete binding for item_cc_muti_third_ad with a FrameLayout root. mapBindings scans the tree
 * once into a four-slot array using the id-to-slot table, and the private constructor reorders
 * those slots into the base class fields. No variables or observables exist, so mDirtyFlags is the
 * only state: invalidateAll raises it during construction, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galbedex.photo.base.R;

public class ItemCcMutiThirdAdBindingImpl extends ItemCcMutiThirdAdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow R.id.line = 1, ad_card = 2 and ad_layout = 3, with slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.ad_card, 2);
    sViewsWithIds.put(R.id.ad_layout, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 keeps every bit set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemCcMutiThirdAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCcMutiThirdAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // line sits in slot 1 but is the last base argument, so the call reads slots 2, 3, 1 to match
    // adCard, adLayout, line; mixing the indices would put the wrong view in a field or throw
    // ClassCastException.
    super(bindingComponent, root, 0, (CardView) bindings[2], (FrameLayout) bindings[3], (View) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only work, since there are no expressions to apply.
      this.mDirtyFlags = 0L;
    }
  }
}

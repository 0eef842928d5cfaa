package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.k_2;

import com.galbedex.photo.base.R;

public class ItemCcMutiThirdAdBindingImpl extends ItemCcMutiThirdAdBinding {
  private static final ViewDataBinding.j_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the order below: line is 1, card is 2, frame is 3. The constructor reads
    // them by these numbers.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.ad_card, 2);
    sViewsWithIds.put(R.id.ad_layout, 3);
  }

  @i0
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCcMutiThirdAdBindingImpl(@j0 k_2 bindingComponent, @i0 View root) {
    // The 4 slots are the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCcMutiThirdAdBindingImpl(k_2 bindingComponent, View root, Object[] bindings) {
    // The argument order is card, frame, line, so the slots read are 2, 3, 1.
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
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  public boolean setVariable(int variableId, @j0 Object variable) {
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}

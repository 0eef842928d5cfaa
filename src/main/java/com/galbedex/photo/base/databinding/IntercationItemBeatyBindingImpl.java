/*
 * Concrete binding for intercation_item_beaty, whose root is a CardView. mapBindings walks the
 * tree once into a three-slot array; slot 1 becomes iv and slot 2 becomes title. With no variables
 * or observed fields, mDirtyFlags is the only state. The constructor sets it through
 * invalidateAll, a scheduled executeBindings clears it, and hasPendingBindings reads it.
 */
package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galbedex.photo.base.R;

public class IntercationItemBeatyBindingImpl extends IntercationItemBeatyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * -1 sets every bit, so pending bindings are reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public IntercationItemBeatyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers slot 0 for the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IntercationItemBeatyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this instance so a later bind on the same view reuses it.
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
      // 1 marks the single dirty bit, and requestRebind then schedules executeBindings to clear
      // it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables; any id returns true and nothing is stored.
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}

/*
 * Concrete binding for fragment_layout_web: the public constructor walks the inflated tree once
 * through mapBindings, which fills a five-slot array, and the private constructor hands those
 * slots to the base class fields. The layout has no variables or observables, so mDirtyFlags is
 * the only state. The constructor raises it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether that clear has happened yet.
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

public class FragmentLayoutWebBindingImpl extends FragmentLayoutWebBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
   * example R.id.webView lands in bindings[3] and becomes the webView field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bar_layout, 1);
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as -1, with every bit set, so a fresh binding reports pending work until
   * executeBindings runs for the first time.
   */
  private long mDirtyFlags = -1L;

  public FragmentLayoutWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (ProgressBar) bindings[4], (View) bindings[2], (FrameLayout) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag so the root can take the binding tag set next.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds this instance instead
    // of mapping the tree again.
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
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change here ever asks for a rebind.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }

  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is the whole work;
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}

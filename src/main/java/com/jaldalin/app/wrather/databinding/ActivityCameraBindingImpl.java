/*
 * Binds activity_camera by collecting its views into an array with ViewDataBinding.mapBindings,
 * guided by viewIdMap, and passing them to the ActivityCameraBinding constructor. It keeps a
 * single dirtyFlags value that says whether a rebind is pending. The constructor ends with
 * invalidateAll, which sets the flag and requests a rebind. With no variables and no observed
 * fields, executeBindings only clears the flag; it never touches a view. hasPendingBindings
 * reports whether that clearing has happened since the last invalidation.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  @Nullable
  private static final IncludedLayouts includeLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
   * ConstraintLayout, so the ids start at 1.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings is already true before invalidateAll runs; any nonzero
   * value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.status_bar, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvTip, 4);
    viewIdMap.put(R.id.textureView2, 5);
    viewIdMap.put(R.id.ivFrame, 6);
    viewIdMap.put(R.id.ivResult, 7);
    viewIdMap.put(R.id.btnAlbum, 8);
    viewIdMap.put(R.id.btnOK, 9);
    viewIdMap.put(R.id.btnChange, 10);
  }

  public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids in viewIdMap; a new id needs a larger count, otherwise
    // mapBindings has no slot for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includeLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that hasPendingBindings and invalidateAll use; no view
    // is updated.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set before requestRebind, so the scheduled pass sees pending work.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Ignores both arguments and returns true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

    /**
     * Each cast index must match viewIdMap, in the parameter order of ActivityCameraBinding. For
     * example, R.id.btnAlbum was put at 8, so bindings[8] becomes btnAlbum, the first view
     * parameter, and bindings[3] becomes tvTitle, the last.
     */
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.galbedex.photo.AutoFitTextureView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

}

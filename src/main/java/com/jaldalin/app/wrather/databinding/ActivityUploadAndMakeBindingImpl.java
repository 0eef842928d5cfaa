/*
 * Binds activity_upload_and_make. The constructor collects the layout's views with
 * ViewDataBinding.mapBindings, using the slot numbers in viewIdMap, and passes them to the
 * ActivityUploadAndMakeBinding constructor. A single dirtyFlags value records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings only clears it, since
 * no variables or observed fields exist. The constructor calls invalidateAll last, so each new
 * instance starts with one pending pass.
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

public class ActivityUploadAndMakeBindingImpl extends ActivityUploadAndMakeBinding {
  @Nullable
  private static final IncludedLayouts includeLayouts = null;

  /**
   * Maps each view id to a slot in the bindings array; slot 0 is reserved for the root
   * ConstraintLayout, so numbering starts at 1 and ends at 25.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings is true from construction; only executeBindings sets it to
   * 0.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.layout_toolbar, 1);
    viewIdMap.put(R.id.status_bar, 2);
    viewIdMap.put(R.id.cvVideo, 3);
    viewIdMap.put(R.id.videoContainer, 4);
    viewIdMap.put(R.id.videoCover, 5);
    viewIdMap.put(R.id.ivVolume, 6);
    viewIdMap.put(R.id.loadingBar, 7);
    viewIdMap.put(R.id.tvkangkang, 8);
    viewIdMap.put(R.id.tvkangkang2, 9);
    viewIdMap.put(R.id.line, 10);
    viewIdMap.put(R.id.tvTip, 11);
    viewIdMap.put(R.id.tvKefu, 12);
    viewIdMap.put(R.id.tvWeiXin, 13);
    viewIdMap.put(R.id.tvCopy, 14);
    viewIdMap.put(R.id.bg1, 15);
    viewIdMap.put(R.id.tvYaoqiu, 16);
    viewIdMap.put(R.id.iv1, 17);
    viewIdMap.put(R.id.tv1, 18);
    viewIdMap.put(R.id.iv2, 19);
    viewIdMap.put(R.id.tv2, 20);
    viewIdMap.put(R.id.bg2, 21);
    viewIdMap.put(R.id.tvTampleTitle, 22);
    viewIdMap.put(R.id.rvImg, 23);
    viewIdMap.put(R.id.botWhite, 24);
    viewIdMap.put(R.id.tvUpLoad, 25);
  }

  public ActivityUploadAndMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the root slot plus the twenty-five ids in viewIdMap; adding an id without raising this
    // count leaves mapBindings no slot for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includeLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag under the object's lock; no view is written.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that executeBindings and invalidateAll use, so it sees
    // their latest writes.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting the flag before requestRebind makes the scheduled pass see pending work.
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
     * Each cast index must match the slot in viewIdMap, in ActivityUploadAndMakeBinding's
     * parameter order. For example, R.id.bg1 was put at 15, so bindings[15] goes first as bg1.
     * R.id.layout_toolbar at 1 fills layoutToolbar, and R.id.status_bar at 2 fills statusBar.
     */
    private ActivityUploadAndMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

}

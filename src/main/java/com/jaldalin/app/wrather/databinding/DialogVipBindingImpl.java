/*
 * Binds dialog_vip. The constructor collects the views into an array with
 * ViewDataBinding.mapBindings, using viewIdMap, and passes them to the DialogVipBinding
 * constructor in its parameter order. A single dirtyFlags value tracks whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reads it, all under the object's lock. Because the constructor ends with
 * invalidateAll, each new instance begins with one pending pass.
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

public class DialogVipBindingImpl extends DialogVipBinding {
  @Nullable
  private static final IncludedLayouts includeLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
   * so ids use slots 1 to 31.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so a new instance reports pending bindings even before invalidateAll sets it to
   * 1.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.ivClose, 1);
    viewIdMap.put(R.id.gp, 2);
    viewIdMap.put(R.id.gpDetail, 3);
    viewIdMap.put(R.id.bg, 4);
    viewIdMap.put(R.id.ivTitle, 5);
    viewIdMap.put(R.id.bgLevel, 6);
    viewIdMap.put(R.id.tvLevel1, 7);
    viewIdMap.put(R.id.tvLevel2, 8);
    viewIdMap.put(R.id.tvLevel3, 9);
    viewIdMap.put(R.id.ivSelectLevel1, 10);
    viewIdMap.put(R.id.ivSelectLevel2, 11);
    viewIdMap.put(R.id.ivSelectLevel3, 12);
    viewIdMap.put(R.id.tvLevelTip, 13);
    viewIdMap.put(R.id.bgCenter, 14);
    viewIdMap.put(R.id.tvLevelFee, 15);
    viewIdMap.put(R.id.tvLevelFeeNum, 16);
    viewIdMap.put(R.id.tvPrivilege1, 17);
    viewIdMap.put(R.id.tvPrivilege2, 18);
    viewIdMap.put(R.id.tvPrivilege3, 19);
    viewIdMap.put(R.id.btnOk, 20);
    viewIdMap.put(R.id.btnLingqu, 21);
    viewIdMap.put(R.id.tvTqxq, 22);
    viewIdMap.put(R.id.tvXd, 23);
    viewIdMap.put(R.id.bot, 24);
    viewIdMap.put(R.id.ivCloseDetail, 25);
    viewIdMap.put(R.id.bgDetail, 26);
    viewIdMap.put(R.id.tvTitleDetail, 27);
    viewIdMap.put(R.id.lineDetail, 28);
    viewIdMap.put(R.id.tvContextDetail, 29);
    viewIdMap.put(R.id.btnOkDetail, 30);
    viewIdMap.put(R.id.botDetail, 31);
  }

  public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is the root slot plus the thirty-one ids in viewIdMap; the count must grow with
    // viewIdMap, or mapBindings has no slot for a new id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includeLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; with no variables, there is no value to push into any view.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Checks the flag under the same lock that the writers use, so the answer reflects the latest
    // invalidateAll or executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind, so the scheduled pass finds work pending.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Returns false because no observable field is registered; the superclass is given a local field
   * count of 0.
   */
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
     * Cast indices must match viewIdMap, taken in DialogVipBinding's parameter order. For example,
     * R.id.bg was put at 4, so bindings[4] is passed first as bg. R.id.ivClose was put at 1, so
     * bindings[1] is the twelfth view argument, ivClose.
     */
    private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

}

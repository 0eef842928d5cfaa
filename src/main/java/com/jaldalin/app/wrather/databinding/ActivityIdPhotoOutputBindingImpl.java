/*
 * Builds the concrete binding for the activity_id_photo_output layout. A static table maps each
 * view id to a slot. mapBindings walks the root view and fills an array by that table. The private
 * constructor then casts each slot and hands the views up to the abstract parent. The layout has
 * no variables or observed fields, so the dirty flag just records whether a rebind is still
 * pending.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ActivityIdPhotoOutputBindingImpl extends ActivityIdPhotoOutputBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot number from 1 to 31. Slot 0 is left for the root layout. For
        // example, R.id.btnSave lands in slot 31, so bindings[31] is cast to the TextView for
        // btnSave. A new view with an id needs a new unused slot here and a larger array size in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.ivBg1, 3);
        sViewsWithIds.put(R.id.ivBig, 4);
        sViewsWithIds.put(R.id.ivResult, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.tvSizeNum, 7);
        sViewsWithIds.put(R.id.tvPx, 8);
        sViewsWithIds.put(R.id.tvPxNum, 9);
        sViewsWithIds.put(R.id.tvDpi, 10);
        sViewsWithIds.put(R.id.tvDpiNum, 11);
        sViewsWithIds.put(R.id.tvKb, 12);
        sViewsWithIds.put(R.id.tvKbNum, 13);
        sViewsWithIds.put(R.id.tvGeshi, 14);
        sViewsWithIds.put(R.id.tvGeshiNum, 15);
        sViewsWithIds.put(R.id.tvSizeCun, 16);
        sViewsWithIds.put(R.id.ivcycc3, 17);
        sViewsWithIds.put(R.id.tvDetailTitle, 18);
        sViewsWithIds.put(R.id.tvGaoqing, 19);
        sViewsWithIds.put(R.id.tvGaoqingNum, 20);
        sViewsWithIds.put(R.id.ivPaiban, 21);
        sViewsWithIds.put(R.id.tvPaiban, 22);
        sViewsWithIds.put(R.id.tvPaibanNum, 23);
        sViewsWithIds.put(R.id.ivPutong, 24);
        sViewsWithIds.put(R.id.tvPutong, 25);
        sViewsWithIds.put(R.id.tvPutongNum, 26);
        sViewsWithIds.put(R.id.tvRemark, 27);
        sViewsWithIds.put(R.id.bgFee, 28);
        sViewsWithIds.put(R.id.tvFee, 29);
        sViewsWithIds.put(R.id.tvFeeNum, 30);
        sViewsWithIds.put(R.id.btnSave, 31);
    }
    /**
     * Root of the layout, taken from slot 0. It is kept only so its tag can be cleared during
     * construction.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;


    public ActivityIdPhotoOutputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        // 32 is the array length: the 31 mapped ids plus slot 0 for the root. If it were smaller
        // than the highest slot plus one, mapBindings would have no room for the last views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityIdPhotoOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the parent's parameter order, not the slot order.
        // For example, the first parameter, bgFee, comes from slot 28, and the second, btnSave,
        // comes from slot 31.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
        );

        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared on the root, and setRootTag then attaches this binding to the root
        // view so the binding can be found from that view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it tells hasPendingBindings that a rebind
                // is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending. The flag is read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The value is ignored, and true is returned for every variable id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

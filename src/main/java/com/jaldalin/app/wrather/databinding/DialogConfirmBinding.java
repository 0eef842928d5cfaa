/*
 * Builds the binding for a dialog layout with four identified views: a close image, a FrameLayout
 * container, an OK button and a Cancel button. It reuses DialogMainExitAdBinding as its parent,
 * which receives those four views. It follows the same slot-table and dirty-flag scheme, with no
 * variables and nothing to rebind beyond clearing the flag.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class DialogConfirmBinding extends DialogMainExitAdBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 4, with slot 0 kept for the root ConstraintLayout. The array
        // size of 5 used below depends on this.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;


    public DialogConfirmBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        // 5 slots cover the four mapped ids and the root. A smaller size would leave no room for
        // the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the views in this order: btnCancel from slot 4, btnOk from slot 3,
        // container from slot 2, and ivClose from slot 1. Reordering these casts would give the
        // parent the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );

        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first binding pass, which only clears that flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the upload result screen that finds nine id-bearing views and passes them
 * to the ActivityUploadResultBinding constructor. Its root is a ScrollView at slot 0, and a
 * ConstraintLayout sits at slot 1. The id table fills slots 2 to 10 of an 11-slot array. With no
 * variables or observed fields, the bind cycle only sets and clears mDirtyFlags.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class UploadResultBindingImpl extends ActivityUploadResultBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_toolbar, 2);
        viewsWithIds.put(R.id.status_bar, 3);
        viewsWithIds.put(R.id.ivResult, 4);
        viewsWithIds.put(R.id.tvTipMoney, 5);
        viewsWithIds.put(R.id.tvUpLoad, 6);
        viewsWithIds.put(R.id.line, 7);
        viewsWithIds.put(R.id.switchText, 8);
        viewsWithIds.put(R.id.switchCompat, 9);
        viewsWithIds.put(R.id.tvTip, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public UploadResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,  11, sIncludes, sViewsWithIds));
    }
    private UploadResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the first
        // argument is bindings[4] (R.id.ivResult), and R.id.line at slot 7 is cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Both container tags are cleared before setRootTag records this binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held because invalidateAll, hasPendingBindings and executeBindings all touch
        // mDirtyFlags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for activity_account_write_out: the public constructor scans the
 * inflated tree once with mapBindings, then casts each slot of the result into the position the
 * base constructor expects. It then marks itself dirty and asks for a rebind. setVariable stores
 * nothing and onFieldChange never reports a change, so executeBindings only clears the dirty flag
 * and a rebind cycle updates no views.
 */
package com.galbedex.module.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

public class ActivityAccountWriteOutBindingImpl extends ActivityAccountWriteOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 and 2 and slot 0 is left for the root, so the array needs 3 entries,
        // which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAccountWriteOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountWriteOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observables are registered. bindings[2], the slot mapped
        // from R.id.viewpager, becomes the viewpager field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.galbedex.photo.base.views.widget.NoScrollViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so bit 0 alone keeps hasPendingBindings
                // true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the activity_permission_item binding. A static table gives four ids slots 1 to 4,
 * mapBindings collects them with the root into a five-slot array, and the private constructor
 * casts them into the parent's fields. The root ConstraintLayout is the inherited root field, so
 * no separate root field exists here. One dirty flag records whether a pass is pending.
 */
package com.galbedex.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public class PermissionItemBindingImpl extends PermissionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids plus the root in slot 0 gives the size 5 used below.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    public PermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the parent's order, not slot order. For example, content is first
        // but reads slot 4, while iconView reads slot 1 from id iv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // this.root is the inherited field set by super, while setRootTag gets the parameter; both
        // refer to the same view. Clearing the mapping tag first lets the root lead back to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks pending work.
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
            // Nothing is stored, and every id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed to views, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

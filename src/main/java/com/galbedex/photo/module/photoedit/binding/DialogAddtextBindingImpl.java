package com.galbedex.photo.module.photoedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.module.photoedit.R;

/**
 * Concrete binding for dialog_addtext that finds the root ConstraintLayout, the et EditText and
 * the iv ImageView. It keeps a dirty-flag word even though nothing is bound. The constructor maps
 * the view tree into a three-slot array, hands slots 1 and 2 to the parent, clears the root's tag
 * and schedules a first pass. executeBindings then only clears the flags, which makes
 * hasPendingBindings report false.
 */
public class DialogAddtextBindingImpl extends DialogAddtextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are slot indices in the mapped array: 1 for et, 2 for iv, with the root in
        // slot 0. That is why 3 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et, 1);
        sViewsWithIds.put(R.id.iv, 2);
    }
    /**
     * Starts non-zero; the constructor's invalidateAll sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogAddtextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAddtextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout marker tag is cleared once mapping has used it, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag in use and marks everything dirty; requestRebind runs
                // outside the lock so that scheduling never holds this monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The only binding variable id is _all, so there is nothing to store and every id reports
        // success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can ever request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just resets the flags under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}

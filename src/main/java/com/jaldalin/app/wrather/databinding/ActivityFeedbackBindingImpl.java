/*
 * Concrete binding for activity_feedback. It maps the layout's id-tagged views into an array once,
 * hands them to the parent's final fields and tracks a single dirty flag under synchronized(this).
 * The layout declares no variables or observed fields, so executeBindings only clears the flag and
 * no data ever reaches the views through it.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed index into the array that mapBindings fills; index 0 is kept for
        // the root layout, so these run 1 to 7.
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.tvWtfk, 2);
        sViewsWithIds.put(R.id.etId, 3);
        sViewsWithIds.put(R.id.etDescribe, 4);
        sViewsWithIds.put(R.id.tvLxxx, 5);
        sViewsWithIds.put(R.id.etPhoto, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ActivityFeedbackBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 8 is the seven id slots plus the root slot, and it must stay one above the
        // highest slot in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, etDescribe
        // is slot 4 yet comes first, and tvWtfk, slot 2, comes last; moving an id in the static
        // block means moving its cast too.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag(root) leaves this binding stored
        // on the root view, so a later lookup from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The all-ones start value is
                // replaced by 0x1L when the constructor calls this.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            // With no expressions to evaluate, clearing the flag is all a rebind does, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

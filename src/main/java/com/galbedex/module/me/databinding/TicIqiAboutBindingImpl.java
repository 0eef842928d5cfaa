/*
 * Concrete TicIqiAboutBinding for a layout whose only mapped view is a FrameLayout root. The
 * public constructor runs mapBindings into a one-element array, and the private one stores element
 * 0, moves the root's tag from the layout marker to this binding, and sets the single dirty bit.
 * executeBindings later clears that bit without touching any view. All access to mDirtyFlags
 * happens under synchronized(this).
 */
package com.galbedex.module.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * The layout declares no variables, so binding only tracks the dirty flag. Slot 0 is the root;
 * the views with ids follow in layout order.
 */
public class TicIqiAboutBindingImpl extends TicIqiAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TicIqiAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One element: no includes and no id'd views, only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TicIqiAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // ClassCastException here means the layout's root is no longer a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read this tag; setRootTag then attaches this binding to the root
        // so DataBindingUtil can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, because it schedules the pass that calls
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set; nothing is stored.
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
            // Worked case: after construction the flags are 0x1 and hasPendingBindings returns
            // true; this pass makes them 0, so it returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

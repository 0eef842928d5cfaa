/*
 * Concrete binding for dialog_single_msg. A static table maps three ids to slots 1 to 3,
 * mapBindings fills a 4-slot array from the inflated tree, and the constructor casts those slots
 * into the parent's fields. With no variables or observed fields, the rebind cycle only sets and
 * clears dirtyFlags.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class DialogSingleMsgBindingImpl extends DialogSingleMsgBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the three ids use 1 to 3 and mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.tvContext, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public DialogSingleMsgBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 covers the root plus slots 1 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSingleMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: bg from slot 1, btnOk from slot 3, tvContext from
        // slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared and setRootTag links this
        // binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags has already been set to -1 by its initializer; this sets it to 1 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, the initial -1 included, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // the layout declares no variables; every id is reported as set
        return true;
    }
    
        
    @Override
    protected void executeBindings() {
        // The pass has nothing to bind and only clears the flag, so hasPendingBindings becomes
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    
}

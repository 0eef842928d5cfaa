/*
 * Concrete binding for fragment_idphoto_meiyan. A static table gives six ids slots 1 to 6,
 * mapBindings fills a 7-slot array, and the constructor casts those slots into the parent's typed
 * fields. No variables or observed fields exist, so the rebind cycle only sets dirtyFlags in
 * invalidateAll and clears it in executeBindings.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

public class FragmentIdphotoMeiyanBindingImpl extends FragmentIdphotoMeiyanBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1; the highest slot, 6, plus the root gives
        // the 7 used below.
        sViewsWithIds.put(R.id.tvNum, 1);
        sViewsWithIds.put(R.id.verticalSeekBar, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.tvAction, 5);
        sViewsWithIds.put(R.id.tvReview, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public FragmentIdphotoMeiyanBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 must cover every slot the private constructor reads, indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIdphotoMeiyanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: rv from slot 3, tvAction from slot 5, tvNum from
        // slot 1, verticalSeekBar from slot 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (SeekBar) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and calling setRootTag links this
        // binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, turning dirtyFlags from -1 into 1 and scheduling a first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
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
        // There are no observed fields, so every change is ignored and false returned.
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
        // With nothing to bind, a pass only resets the flag, making hasPendingBindings false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    
}

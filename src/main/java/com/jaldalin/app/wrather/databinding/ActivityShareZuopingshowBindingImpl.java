/*
 * Concrete binding for activity_share_zuopingshow that fills the parent's fields from the inflated
 * tree. A static table maps ten view ids to slots 1 to 10, mapBindings fills an 11-slot array, and
 * the constructor casts the slots into the parent's typed fields. No variables or observed fields
 * exist, so the rebind cycle only sets dirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ActivityShareZuopingshowBindingImpl extends ActivityShareZuopingshowBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1; the highest slot, 10, plus the root gives
        // the 11 used by mapBindings.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.videoContainer, 3);
        sViewsWithIds.put(R.id.videoCover, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.ivVolume, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.etMiaosu, 9);
        sViewsWithIds.put(R.id.tvShare, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ActivityShareZuopingshowBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 11 must match the highest slot plus one, since the private constructor reads
        // indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareZuopingshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: etMiaosu comes from slot 9, ivBack from
        // slot 2, statusBar from slot 1, each cast to its field type.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and calling setRootTag links this
        // binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so dirtyFlags changes from -1 to 1 and the first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, means a pass is still due.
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
        // No observed fields exist, so every notification is ignored and false returned.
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
        // Only the flag is reset because there are no expressions to evaluate; hasPendingBindings
        // is then false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    
}

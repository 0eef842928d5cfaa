/*
 * Concrete binding for activity_select_photo that turns the inflated tree into the typed fields of
 * its parent. A static table gives each view id a slot, mapBindings fills an array of 14 slots
 * from the tree, and the constructor casts those slots into the parent's fields. The layout has no
 * variables or observed fields, so the rebind cycle only moves dirtyFlags: invalidateAll sets it
 * and calls requestRebind, and executeBindings clears it.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;
import com.youth.banner.Banner;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so ids start at 1; the highest slot, 13, plus the
        // root gives the 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tvGuige, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.tvPx, 6);
        sViewsWithIds.put(R.id.tvDpi, 7);
        sViewsWithIds.put(R.id.tvKb, 8);
        sViewsWithIds.put(R.id.tvBg, 9);
        sViewsWithIds.put(R.id.tvJianyiTitle, 10);
        sViewsWithIds.put(R.id.tvJianyi, 11);
        sViewsWithIds.put(R.id.btnAlbum, 12);
        sViewsWithIds.put(R.id.btnCamera, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySelectPhotoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 14 must cover every slot in sViewsWithIds plus the root, since the private
        // constructor reads indices 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: banner comes from slot
        // 3, btnAlbum from slot 12, layoutToolbar from slot 1, each cast to its field type.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, then setRootTag ties this
        // binding to root so it can be looked up from that view later.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so dirtyFlags moves from -1 to 1 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, the initial -1 included.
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
        // With zero observed fields every change is ignored and false is returned.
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
        // Nothing is bound, so a pass only clears the flag, and hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    
}

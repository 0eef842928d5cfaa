/*
 * Fills ActivityOrderDetailBinding from a LinearLayout view tree holding 34 views with ids: eight
 * ImageViews, eight plain Views, two ProgressBars, a CardView, a FrameLayout, a CustomScrollView
 * and thirteen TextViews. sViewsWithIds gives the ids slots 1 to 34, and mapBindings gathers them
 * with the root into a 35-slot array. The private constructor casts each slot and passes it to the
 * superclass in slot order. After construction only a dirty flag, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings, because the layout binds no data.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Binds R.layout.activity_order_detail to ActivityOrderDetailBinding. The layout declares no variables, so binding only
 * tracks the dirty flag.
 */
public class OrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 34 with no gaps, so a new id would take slot 35 and the array size
        // in the constructor would have to grow to match.
        sViewsWithIds.put(R.id.imageTop, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageLeft, 3);
        sViewsWithIds.put(R.id.imageRight, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
        sViewsWithIds.put(R.id.viewStart, 7);
        sViewsWithIds.put(R.id.viewEnd, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.viewA, 10);
        sViewsWithIds.put(R.id.viewB, 11);
        sViewsWithIds.put(R.id.viewC, 12);
        sViewsWithIds.put(R.id.viewD, 13);
        sViewsWithIds.put(R.id.imageA, 14);
        sViewsWithIds.put(R.id.imageB, 15);
        sViewsWithIds.put(R.id.progressBarSecond, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.textA, 18);
        sViewsWithIds.put(R.id.textB, 19);
        sViewsWithIds.put(R.id.textC, 20);
        sViewsWithIds.put(R.id.textD, 21);
        sViewsWithIds.put(R.id.textE, 22);
        sViewsWithIds.put(R.id.textF, 23);
        sViewsWithIds.put(R.id.textG, 24);
        sViewsWithIds.put(R.id.textH, 25);
        sViewsWithIds.put(R.id.textI, 26);
        sViewsWithIds.put(R.id.textJ, 27);
        sViewsWithIds.put(R.id.textK, 28);
        sViewsWithIds.put(R.id.textL, 29);
        sViewsWithIds.put(R.id.imageC, 30);
        sViewsWithIds.put(R.id.textM, 31);
        sViewsWithIds.put(R.id.imageD, 32);
        sViewsWithIds.put(R.id.frameLayout, 33);
        sViewsWithIds.put(R.id.imageE, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root slot plus the 34 ids, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order coincide here, so bindings[n] is the nth view argument:
        // progress_bar at slot 9 is the ninth, and scrollView at slot 17 is the seventeenth. Plain
        // View casts are used for viewTop through viewEnd and viewA through viewD, so those ids
        // may belong to any View subclass. The other casts fail if the layout's class changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (com.galbedex.photo.base.views.widget.custom.CustomScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Swaps the all-ones start value of the flag for 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, as the flag mapping at the end of the class shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads under the same lock that invalidateAll and executeBindings use, so a value
                // half-written by another thread is never seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind, since no views receive data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

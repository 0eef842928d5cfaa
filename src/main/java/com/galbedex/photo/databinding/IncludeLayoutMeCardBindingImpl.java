/*
 * Builds the include_layout_me_card binding. A static table assigns slots 1 to 7 to the children
 * with ids, and mapBindings collects them plus the root into an eight-slot array, which the
 * private constructor casts into the parent's fields. Because the root CardView lives in the
 * inherited root field, no separate root field exists here. A single dirty flag tracks whether a
 * pass is pending.
 */
package com.galbedex.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.R;

public class IncludeLayoutMeCardBindingImpl extends IncludeLayoutMeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids plus the root in slot 0 gives the array size 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_more_layout, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.left_image, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
        sViewsWithIds.put(R.id.empty_btn, 7);
    }

    public IncludeLayoutMeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutMeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and goes to the inherited root field. For example, rv was put at slot
        // 3, so bindings[3] becomes recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // this.root is the inherited field, already set by super, while setRootTag receives the
        // constructor parameter; both refer to the same view. Clearing the mapping tag before
        // setRootTag leaves the binding findable from its root.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used.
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
            // Nothing is stored, and every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

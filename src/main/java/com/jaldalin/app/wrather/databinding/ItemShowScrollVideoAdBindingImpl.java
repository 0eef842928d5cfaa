/*
 * Concrete binding for item_show_scroll_video_ad. mapBindings fills a five-slot array from the
 * root, and the private constructor casts the four tagged views into the parent's fields and keeps
 * the root ConstraintLayout. A dirty flag under synchronized(this) tracks pending rebinds. The
 * layout has no variables, so executeBindings only clears the flag.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ItemShowScrollVideoAdBindingImpl extends ItemShowScrollVideoAdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // container takes slot 1 and slots 2 to 4 follow, with 0 left for the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvDo, 2);
        sViewsWithIds.put(R.id.ivUp, 3);
        sViewsWithIds.put(R.id.tvScrollTip, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ItemShowScrollVideoAdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 5 is four ids plus the root, and it must stay one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShowScrollVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, ivUp, tvDo, tvScrollTip, so the slots are read as 1, 3,
        // 2, 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // After the root's own tag is cleared, setRootTag stores this binding on the root view so
        // it can be found from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 serves only as a nonzero marker, because hasPendingBindings tests for nonzero
                // alone.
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
            // No expressions to evaluate, so zeroing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

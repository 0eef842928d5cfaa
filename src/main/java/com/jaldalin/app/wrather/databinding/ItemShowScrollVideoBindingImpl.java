/*
 * Concrete binding for item_show_scroll_video that finds thirteen views once and hands them to the
 * parent constructor. A static id-to-slot table drives mapBindings over a 14-slot array, with slot
 * 0 kept for the ConstraintLayout root. The binding has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class ItemShowScrollVideoBindingImpl extends ItemShowScrollVideoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.videoContainer, 1);
        viewsWithIds.put(R.id.videoCover, 2);
        viewsWithIds.put(R.id.loadingBar, 3);
        viewsWithIds.put(R.id.ivPlay, 4);
        viewsWithIds.put(R.id.tvTop, 5);
        viewsWithIds.put(R.id.ivHead, 6);
        viewsWithIds.put(R.id.tvZan, 7);
        viewsWithIds.put(R.id.tvShare, 8);
        viewsWithIds.put(R.id.tvName, 9);
        viewsWithIds.put(R.id.tvTitle, 10);
        viewsWithIds.put(R.id.tvDo, 11);
        viewsWithIds.put(R.id.ivUp, 12);
        viewsWithIds.put(R.id.tvScrollTip, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShowScrollVideoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,  14, sIncludes, sViewsWithIds));
    }
    private ItemShowScrollVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter list, not slot order. For example, headImage takes
        // bindings[6] (R.id.ivHead), and coverImage takes bindings[2] (R.id.videoCover).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so the scheduled rebind follows full field assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by three methods, so each access holds the lock on this.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}

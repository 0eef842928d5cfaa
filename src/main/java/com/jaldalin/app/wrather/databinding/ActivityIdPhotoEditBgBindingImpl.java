/*
 * Concrete binding for activity_id_photo_edit_bg that maps the view tree once, at construction,
 * and hands the twenty found views to the parent constructor. A static table links each view id to
 * a slot in the bindings array, with slot 0 kept for the ConstraintLayout root, and mapBindings
 * fills a 21-slot array from that table. The layout has no variables or observed fields, so the
 * binding cycle only toggles mDirtyFlags. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

public class ActivityIdPhotoEditBgBindingImpl extends ActivityIdPhotoEditBgBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_toolbar, 1);
        viewsWithIds.put(R.id.status_bar, 2);
        viewsWithIds.put(R.id.ivRaw, 3);
        viewsWithIds.put(R.id.ivReview, 4);
        viewsWithIds.put(R.id.ivFrameLeft, 5);
        viewsWithIds.put(R.id.ivFrameRight, 6);
        viewsWithIds.put(R.id.ivFrameTop, 7);
        viewsWithIds.put(R.id.ivFrameBot, 8);
        viewsWithIds.put(R.id.tvTop, 9);
        viewsWithIds.put(R.id.tvBot, 10);
        viewsWithIds.put(R.id.tvLeft, 11);
        viewsWithIds.put(R.id.tvRight, 12);
        viewsWithIds.put(R.id.tvJichu, 13);
        viewsWithIds.put(R.id.tvGaoji, 14);
        viewsWithIds.put(R.id.ivNone, 15);
        viewsWithIds.put(R.id.rvBgColor, 16);
        viewsWithIds.put(R.id.tvBg, 17);
        viewsWithIds.put(R.id.tvMeiyan, 18);
        viewsWithIds.put(R.id.tvDanzhuan, 19);
        viewsWithIds.put(R.id.tvFuzhuang, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true from creation until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityIdPhotoEditBgBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings runs before the private constructor, so the parent receives views that were
        // already looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root,  21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot the id table gave that view; for example, frameBotImage gets
     * bindings[8], the slot of R.id.ivFrameBot. Arguments follow the parent's parameter order, not
     * slot order.
     */
    private ActivityIdPhotoEditBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (View) bindings[1]
            , (RecyclerView) bindings[16]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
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
        // Returns true for any id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (localFieldCount 0 in the super call), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}

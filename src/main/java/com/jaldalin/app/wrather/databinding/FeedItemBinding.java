/*
 * Binds a root ConstraintLayout and five id-tagged views (ivPhoto, tvTitle, ivHead, tvHead and
 * tvLike) under the ItemAlbumShowBinding parent type. The constructor collects them with
 * mapBindings and passes them to the parent constructor, keeping a single dirty flag under
 * synchronized(this). No variables or observed fields exist, so executeBindings only resets that
 * flag.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class FeedItemBinding extends ItemAlbumShowBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 index the array from mapBindings; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvHead, 4);
        sViewsWithIds.put(R.id.tvLike, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public FeedItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 6 covers the five id slots plus the root, and it has to stay one above the
        // highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 4, 5, 2, as two ImageViews and then three TextViews.
        // Each cast must match the view the layout puts at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so the root view
        // maps back to this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a first rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor passes 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so the rebind only zeroes the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

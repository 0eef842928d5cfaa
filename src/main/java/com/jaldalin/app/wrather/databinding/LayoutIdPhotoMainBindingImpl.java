/*
 * Concrete binding for layout_id_photo_main. The library walks the view tree into an 8-slot array,
 * and the constructor casts the slots into the seven ImageView fields, keeping slot 0 as the root
 * layout. A dirty-flag word records whether a rebind pass is pending. No variable is stored and no
 * field is observed, so each pass just clears the flag; when nested in
 * FragmentAlbumIdPhotoBindingImpl, that outer binding triggers the pass.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LayoutIdPhotoMainBindingImpl extends LayoutIdPhotoMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers do not follow field order: ivPhoto1 is slot 2 while bg2 is slot 4, and the
        // constructor casts each back to its own field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.bg1, 1);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivPhoto1, 2);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivcycc1, 3);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.bg2, 4);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivcycc2, 5);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.bg3, 6);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivcycc3, 7);
    }


    public LayoutIdPhotoMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @androidx.annotation.NonNull View root) {
        // Eight slots: slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
    private LayoutIdPhotoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag stores this binding on root for later
        // lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id and value are accepted and reported as set; nothing is kept.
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
            this.dirtyFlags = 0;
        }
    }
}

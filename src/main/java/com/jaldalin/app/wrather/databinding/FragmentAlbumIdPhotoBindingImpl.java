/*
 * Concrete binding for fragment_album_id_photo that also owns the binding of the included
 * layout_id_photo_main layout. The library fills a 14-slot array from the view tree and the
 * include table. The constructor then casts the slots into the superclass fields, registers the
 * included binding, and triggers a first rebind. Invalidation, pending-binding checks, the
 * lifecycle owner and rebind passes are all forwarded to the included binding, and changes it
 * reports arrive through onFieldChange and set a dirty bit here.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldalin.app.wrather.BR;

public class FragmentAlbumIdPhotoBindingImpl extends FragmentAlbumIdPhotoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 14 entries, one per slot; entry 1, the rootLayout
        // ConstraintLayout, holds one include tagged layout_id_photo_main whose binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_id_photo_main"}, new int[] {2}, new int[] {com.jaldalin.app.wrather.R.layout.layout_id_photo_main});
        // Slots 0 and 1 have no id entry here; they are the root and the view holding the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.main_tool_app_bar, 3);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.statusbarH, 4);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.toolbarH, 5);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvHot, 6);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.cvCard, 7);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.rvHot, 8);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvNormal, 9);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.main_tool_bar, 10);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.v1, 11);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tv1, 12);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.rv, 13);
    }

    // pending rebind flags: bit 0 is the included layout, bit 1 this binding
    private long dirtyFlags = -1L;

    public FragmentAlbumIdPhotoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
}
    private FragmentAlbumIdPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding, which is
        // the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (CardView) bindings[7]
            , (LayoutIdPhotoMainBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[10]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[8]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[11]
            );
        this.coordinatorRoot.setTag(null);
        // Registers the included binding with this one, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.layoutIdPhotoMain);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, this binding's own bit; the included binding tracks its own
                // state through the call below.
                dirtyFlags = 0x2L;
        }
        layoutIdPhotoMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (layoutIdPhotoMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        layoutIdPhotoMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((LayoutIdPhotoMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(LayoutIdPhotoMainBinding Included, int fieldId) {
        switch (fieldId) {
            // BR.ALL ORs in bit 0, so 0x2 after invalidateAll becomes 0x3. Returning true tells
            // the base class a rebind is needed; other field ids change nothing and return false.
            case BR.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first, and then the included binding runs its own pending bindings
        // in this same pass.
        ViewDataBinding.executeBindingsOn(layoutIdPhotoMain);
    }
}

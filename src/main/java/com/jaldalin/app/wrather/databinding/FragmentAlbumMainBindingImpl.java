/*
 * Builds the concrete binding for fragment_album_main. A static table gives each of twelve view
 * ids a slot. mapBindings fills a 13-slot array from the root view. The private constructor casts
 * each slot into the parent's fields. With no variables, the dirty flag only marks whether a
 * binding pass is due.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class FragmentAlbumMainBindingImpl extends FragmentAlbumMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned here. Slot 0 holds the outer ConstraintLayout root, and
        // main_container in slot 1 is a separate CoordinatorLayout. For example, R.id.rv maps to
        // slot 12, which becomes the RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.main_tool_app_bar, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.statusbarH, 4);
        sViewsWithIds.put(R.id.toolbarH, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.ivTheme, 7);
        sViewsWithIds.put(R.id.tvTheme, 8);
        sViewsWithIds.put(R.id.main_tool_bar, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;


    public FragmentAlbumMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        // 13 equals the twelve mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, banner
        // comes first from slot 6, and the RecyclerView comes sixth from slot 12.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
        );

        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag attaches this binding to the root view.
        // invalidateAll then sets the flag to 1 and requests the first pass.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
    protected void executeBindings(){
        // The pass only resets the flags under the lock, because no view takes bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

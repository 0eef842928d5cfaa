/*
 * Concrete binding for the activity_id_photo_edit layout. The public constructor has the library
 * walk the view tree into a 14-slot array, and the private constructor casts those slots into the
 * superclass's view fields. A single dirty-flag word tracks whether a rebind pass is pending.
 * Nothing is observed and no variable is stored, so each rebind pass only clears the flag.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityIdPhotoEditBindingImpl extends ActivityIdPhotoEditBinding  {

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
        // Each resource id maps to its slot in the bindings array; slot 0 is the root, so the 13
        // ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.layout_toolbar, 1);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.status_bar, 2);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivRaw, 3);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivReview, 4);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivFrameLeft, 5);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivFrameRight, 6);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivFrameTop, 7);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.ivFrameBot, 8);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvTop, 9);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvBot, 10);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvLeft, 11);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.tvRight, 12);
        sViewsWithIds.put(com.jaldalin.app.wrather.R.id.fragmentContainer, 13);
    }


    public ActivityIdPhotoEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @androidx.annotation.NonNull View root) {
        // mapBindings searches root for the views listed in sViewsWithIds and returns an array of
        // 14 slots, one more than the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
}
    private ActivityIdPhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: for example,
        // frameLeft takes slot 5, the ivFrameLeft view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag stores this binding on root, so the
        // binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, to mark the binding dirty and schedule the first
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only while holding this object's lock, so concurrent
        // calls see one consistent value.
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
        boolean variableSet = true;
            // Every variable id is accepted and reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}

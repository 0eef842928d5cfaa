/*
 * Concrete binding whose superclass is ActivityWorkDisplayBinding. The library maps the view tree
 * into a 15-slot array, and the private constructor passes 14 of the slots to that superclass's
 * constructor while keeping slot 0 as the root ConstraintLayout. A single dirty-flag word, guarded
 * by this object's lock, signals a pending rebind. Nothing is observed and no variable is stored,
 * so a rebind pass only resets that word.
 */
package com.jaldalin.app.wrather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public class VideoItemBindingImpl extends ActivityWorkDisplayBinding  {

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
        // Fourteen ids fill slots 1 to 14; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvTop, 4);
        sViewsWithIds.put(R.id.cvVideo, 5);
        sViewsWithIds.put(R.id.videoContainer, 6);
        sViewsWithIds.put(R.id.videoCover, 7);
        sViewsWithIds.put(R.id.ivVolume, 8);
        sViewsWithIds.put(R.id.loadingBar, 9);
        sViewsWithIds.put(R.id.ivHead, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvZan, 13);
        sViewsWithIds.put(R.id.tvDo, 14);
    }


    public VideoItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
}
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: the cvVideo
        // card from slot 5 comes first and the videoCover image from slot 7 last.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (View) bindings[1]
            , (ProgressBar) bindings[9]
            , (ScrollView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings, which in turn calls executeBindings
        // below on the UI thread.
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
        // Returns true for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the only work; hasPendingBindings then reports
        // false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for dialog_lianxi_kefu, with no variables and no observed fields. The public
 * constructor gets a seven-entry view array from mapBindings, one for the root plus six id-tagged
 * views, and the private constructor hands those entries to the parent. A dirty flag tracks
 * whether a rebind is still owed; executeBindings only clears it.
 */
package com.galbedex.photo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

public class DialogLianxiKefuBindingImpl extends DialogLianxiKefuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot; slot 0 is the root, hence the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContext, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
        sViewsWithIds.put(R.id.bot, 6);
    }

    /**
     * Begins at -1 and becomes 1 in invalidateAll, so hasPendingBindings answers true until
     * executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLianxiKefuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private DialogLianxiKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot numbers: bg is slot 2,
        // bot slot 6 and ivClose slot 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag the root held during mapping, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is kept, though any id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        //无需处理
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

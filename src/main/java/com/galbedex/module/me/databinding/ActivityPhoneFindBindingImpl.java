/*
 * Builds the concrete binding for activity_phone_find from a single mapBindings scan into a
 * 16-slot array. Each slot is cast in order into the base constructor. Unlike the phone code login
 * binding, the root LinearLayout goes to the base class as its public rootLayout field, so this
 * class keeps no root field of its own. After construction it marks itself dirty and schedules a
 * rebind, and executeBindings then only clears the flag.
 */
package com.galbedex.module.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

public class ActivityPhoneFindBindingImpl extends ActivityPhoneFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fifteen ids map to slots 1 to 15. Slot 0 is the root, which gives the 16 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.login_tool_layout, 1);
        sViewsWithIds.put(R.id.login_back, 2);
        sViewsWithIds.put(R.id.login_title, 3);
        sViewsWithIds.put(R.id.icon_phone, 4);
        sViewsWithIds.put(R.id.login_zone_code_et, 5);
        sViewsWithIds.put(R.id.login_phone_et, 6);
        sViewsWithIds.put(R.id.login_phone_cancel, 7);
        sViewsWithIds.put(R.id.icon_code, 8);
        sViewsWithIds.put(R.id.icon_find_code, 9);
        sViewsWithIds.put(R.id.login_phone_code, 10);
        sViewsWithIds.put(R.id.icon_lock, 11);
        sViewsWithIds.put(R.id.icon_see, 12);
        sViewsWithIds.put(R.id.login_phone_password, 13);
        sViewsWithIds.put(R.id.tv_agree, 14);
        sViewsWithIds.put(R.id.login_ok_btn, 15);
    }

    public ActivityPhoneFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views indexed by slot; the private
        // constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes to the base class as rootLayout. As another example, bindings[12], the
        // R.id.icon_see slot, becomes the CheckBox iconSee.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            );
        // rootLayout is the base field that super has just assigned from slot 0. Its tag is
        // cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind already requested, so hasPendingBindings is true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; bit 0 is enough.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

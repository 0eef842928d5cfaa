package com.galbedex.module.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * The layout declares no variables, so binding only tracks the dirty flag. Slot 0 is the root;
 * the views with ids follow in layout order.
 */
public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.login_back, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.clByPhone, 4);
        sViewsWithIds.put(R.id.icon_phone, 5);
        sViewsWithIds.put(R.id.login_phone_area_et, 6);
        sViewsWithIds.put(R.id.login_phone_et, 7);
        sViewsWithIds.put(R.id.login_phone_clean, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.icon_lock, 10);
        sViewsWithIds.put(R.id.loginPhoneCode, 11);
        sViewsWithIds.put(R.id.get_code, 12);
        sViewsWithIds.put(R.id.line_2, 13);
        sViewsWithIds.put(R.id.login_ok_btn, 14);
        sViewsWithIds.put(R.id.cbAgreement, 15);
        sViewsWithIds.put(R.id.login_agreement, 16);
        sViewsWithIds.put(R.id.clByWeixin, 17);
        sViewsWithIds.put(R.id.loginWeixin, 18);
        sViewsWithIds.put(R.id.tvLoginWeixin, 19);
        sViewsWithIds.put(R.id.tvWx1, 20);
        sViewsWithIds.put(R.id.tvWx2, 21);
        sViewsWithIds.put(R.id.tvWx3, 22);
        sViewsWithIds.put(R.id.tvWx4, 23);
        sViewsWithIds.put(R.id.other_login_layout, 24);
        sViewsWithIds.put(R.id.tvTip, 25);
        sViewsWithIds.put(R.id.wechat_login, 26);
        sViewsWithIds.put(R.id.phoneLogin, 27);
        sViewsWithIds.put(R.id.password_login, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

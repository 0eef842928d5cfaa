/*
 * Holds typed, final handles to every view with an id in activity_phone_code_login: EditTexts for
 * phone and code entry, a CheckBox, three ConstraintLayout containers, an ImageButton, a Button
 * and many TextViews and ImageViews. The subclass constructor sets them once from views it has
 * already located, so a screen reads them straight off the binding instead of searching by id. The
 * static inflate overloads create the tree and bind wraps a tree that already exists. The
 * overloads without a component supply DataBindingUtil's default and hand off to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
 */
package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

public abstract class ActivityPhoneCodeLoginBinding extends ViewDataBinding {

    /**
     * Like every field below, this is marked NonNull because the subclass always passes a view
     * found in the inflated tree.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ConstraintLayout clByPhone;

    @NonNull
    public final ConstraintLayout clByWeixin;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final ImageView iconLock;

    @NonNull
    public final ImageView iconPhone;

    @NonNull
    public final ImageView line1;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final TextView loginAgreement;

    @NonNull
    public final ImageButton loginBack;

    @NonNull
    public final Button loginOkBtn;

    @NonNull
    public final EditText loginPhoneAreaEt;

    @NonNull
    public final ImageView loginPhoneClean;

    @NonNull
    public final EditText loginPhoneCode;

    @NonNull
    public final EditText loginPhoneEt;

    @NonNull
    public final TextView loginWeixin;

    @NonNull
    public final ConstraintLayout otherLoginLayout;

    @NonNull
    public final TextView passwordLogin;

    @NonNull
    public final TextView phoneLogin;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvLoginWeixin;

    @NonNull
    public final TextView tvTip;

    /**
     * tvWx1 to tvWx4 are four TextViews in a row of the same type, so their positions in the
     * constructor must stay aligned with the slots the subclass passes.
     */
    @NonNull
    public final TextView tvWx1;

    @NonNull
    public final TextView tvWx2;

    @NonNull
    public final TextView tvWx3;

    @NonNull
    public final TextView tvWx4;

    @NonNull
    public final TextView wechatLogin;

    /**
     * The arguments are positional, and long runs share a type, so the order must match the
     * subclass call exactly. A swap of two TextView arguments would still compile and bind each
     * field to the other view.
     */
    protected ActivityPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CheckBox cbAgreement, ConstraintLayout clByPhone, ConstraintLayout clByWeixin,
                                            TextView getCode, ImageView iconLock, ImageView iconPhone, ImageView line1,
                                            ImageView line2, TextView loginAgreement, ImageButton loginBack,
                                            Button loginOkBtn, TextView loginPhoneArea, ImageView loginPhoneClean, EditText loginPhoneCode,
                                            EditText loginPhoneEt, TextView loginWeixin, ConstraintLayout otherLoginLayout,
                                            TextView passwordLogin, TextView phoneLogin, View statusBar, TextView tip, TextView tvLoginWeixin,
                                            TextView tvTip, TextView tvWx1, TextView tvWx2, TextView tvWx3,
                                            TextView tvWx4, TextView wechatLogin) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.cbAgreement = cbAgreement;
        this.clByPhone = clByPhone;
        this.clByWeixin = clByWeixin;
        this.getCode = getCode;
        this.iconLock = iconLock;
        this.iconPhone = iconPhone;
        this.line1 = line1;
        this.line2 = line2;
        this.loginAgreement = loginAgreement;
        this.loginBack = loginBack;
        this.loginOkBtn = loginOkBtn;
        this.loginPhoneAreaEt = (EditText) loginPhoneArea;
        this.loginPhoneClean = loginPhoneClean;
        this.loginPhoneCode = loginPhoneCode;
        this.loginPhoneEt = loginPhoneEt;
        this.loginWeixin = loginWeixin;
        this.otherLoginLayout = otherLoginLayout;
        this.passwordLogin = passwordLogin;
        this.phoneLogin = phoneLogin;
        this.statusBar = statusBar;
        this.tip = tip;
        this.tvLoginWeixin = tvLoginWeixin;
        this.tvTip = tvTip;
        this.tvWx1 = tvWx1;
        this.tvWx2 = tvWx2;
        this.tvWx3 = tvWx3;
        this.tvWx4 = tvWx4;
        this.wechatLogin = wechatLogin;
    }

    @NonNull
    public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, so the result matches what DataBindingUtil
        // would produce for this layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false drops the root's layout_ attributes and returns a
        // detached tree, which the caller attaches, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, null, false, component);
    }

    @NonNull
    public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Supplying root with attachToRoot false lets the inflated root keep layout params
        // computed against root without being added to it.
        return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
    }

    public static ActivityPhoneCodeLoginBinding bind(@NonNull View view) {
        // Use this when the tree was inflated elsewhere; the result wraps those existing views
        // rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding registered for the layout id, and the cast holds
        // only if the view was inflated from activity_phone_code_login.
        return (ActivityPhoneCodeLoginBinding)bind(component, view, R.layout.activity_phone_code_login);
    }
}

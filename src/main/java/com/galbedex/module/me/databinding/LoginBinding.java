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

/**
 * Typed references to the 28 views with ids in R.layout.activity_ticiqi_login (the sign-in screen:
 * phone and code, WeChat, other ways).
 */
public abstract class LoginBinding extends ViewDataBinding {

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

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, ConstraintLayout clByPhone, ConstraintLayout clByWeixin, TextView getCode, ImageView iconLock, ImageView iconPhone, ImageView line1, ImageView line2, TextView loginAgreement, ImageButton loginBack, Button loginOkBtn, EditText loginPhoneAreaEt, ImageView loginPhoneClean, EditText loginPhoneCode, EditText loginPhoneEt, TextView loginWeixin, ConstraintLayout otherLoginLayout, TextView passwordLogin, TextView phoneLogin, View statusBar, TextView tip, TextView tvLoginWeixin, TextView tvTip, TextView tvWx1, TextView tvWx2, TextView tvWx3, TextView tvWx4, TextView wechatLogin) {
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
        this.loginPhoneAreaEt = loginPhoneAreaEt;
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
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_ticiqi_login, null, false, component);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_ticiqi_login, root, attachToRoot, component);
    }

    /**
     * The view must be the root of activity_ticiqi_login.
     */
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginBinding)bind(component, view, R.layout.activity_ticiqi_login);
    }
}

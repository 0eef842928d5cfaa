/*
 * Exposes typed, final handles to the 15 views with ids in activity_phone_login: two EditTexts,
 * two CheckBoxes, three Buttons, an ImageButton, a RelativeLayout, the root LinearLayout and
 * several TextViews and ImageViews. The subclass constructor fills each field once from the
 * inflated tree. The static inflate overloads create that tree and bind wraps an existing one.
 * Each overload without a component uses DataBindingUtil's default component and delegates to its
 * deprecated counterpart.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ImageView iconLock;

    @NonNull
    public final ImageView iconPhone;

    @NonNull
    public final CheckBox iconSee;

    @NonNull
    public final TextView loginAgreement;

    @NonNull
    public final ImageButton loginBack;

    /**
     * loginForgetBtn, loginOkBtn and loginRegisterBtn are all Buttons, so the constructor must
     * receive them in exactly this order to bind each field to the right view.
     */
    @NonNull
    public final Button loginForgetBtn;

    @NonNull
    public final Button loginOkBtn;

    /**
     * The root of the tree, passed in ninth but assigned last. The subclass fills it from slot 0
     * and clears its tag through it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView loginPhoneClean;

    @NonNull
    public final EditText loginPhoneEt;

    @NonNull
    public final EditText loginPhonePassword;

    @NonNull
    public final Button loginRegisterBtn;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final RelativeLayout loginToolLayout;

    /**
     * The argument order differs from the order of assignment below, which is harmless for final
     * fields. Only the argument positions must match the subclass call, which passes bindings[0]
     * as the ninth argument, rootLayout.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbAgreement, ImageView iconLock, ImageView iconPhone, CheckBox iconSee,
        TextView loginAgreement, ImageButton loginBack, Button loginForgetBtn, Button loginOkBtn, LinearLayout rootLayout,
         ImageView loginPhoneClean, EditText loginPhoneEt, EditText loginPhonePassword,
        Button loginRegisterBtn, TextView loginTitle, RelativeLayout loginToolLayout) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.iconLock = iconLock;
        this.iconPhone = iconPhone;
        this.iconSee = iconSee;
        this.loginAgreement = loginAgreement;
        this.loginBack = loginBack;
        this.loginForgetBtn = loginForgetBtn;
        this.loginOkBtn = loginOkBtn;
         this.loginPhoneClean = loginPhoneClean;
        this.loginPhoneEt = loginPhoneEt;
        this.loginPhonePassword = loginPhonePassword;
        this.loginRegisterBtn = loginRegisterBtn;
        this.loginTitle = loginTitle;
        this.loginToolLayout = loginToolLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree without root layout params,
        // for the caller to attach.
        return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the inflated root takes layout params from it; attachToRoot
        // decides whether it is also added as a child.
        return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
    }

    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        // For a tree that was already inflated; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base class finds for activity_phone_login; a view from any other
        // layout makes the cast fail.
        return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
    }
}

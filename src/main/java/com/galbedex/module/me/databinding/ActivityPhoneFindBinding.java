/*
 * Exposes typed, final handles to the 16 views with ids in activity_phone_find, among them four
 * EditTexts, two Buttons, two ImageButtons, a CheckBox, a RelativeLayout and the root LinearLayout
 * itself. The subclass constructor fills every field once from views found in the inflated tree.
 * Instances come either from the static inflate overloads, which create the tree, or from bind,
 * which wraps an existing one. The overloads without a component argument pass DataBindingUtil's
 * default to the deprecated overloads.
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

public abstract class ActivityPhoneFindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconCode;

    @NonNull
    public final Button iconFindCode;

    @NonNull
    public final ImageView iconLock;

    @NonNull
    public final ImageView iconPhone;

    /**
     * A CheckBox rather than a Button, so its checked state can be read or toggled directly.
     */
    @NonNull
    public final CheckBox iconSee;

    @NonNull
    public final ImageButton loginBack;

    @NonNull
    public final Button loginOkBtn;

    @NonNull
    public final ImageButton loginPhoneCancel;

    @NonNull
    public final EditText loginPhoneCode;

    @NonNull
    public final EditText loginPhoneEt;

    @NonNull
    public final EditText loginPhonePassword;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final RelativeLayout loginToolLayout;

    @NonNull
    public final EditText loginZoneCodeEt;

    /**
     * Unlike the other views, this is the root of the tree. The subclass fills it from slot 0 and
     * then clears its tag through this field.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAgree;

    /**
     * The arguments are positional and several neighbours share a type (four EditTexts, two
     * ImageButtons, two Buttons), so the order must match the subclass call. A mismatched pair
     * would still compile and bind each field to the other view.
     */
    protected ActivityPhoneFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView iconCode, Button iconFindCode, ImageView iconLock, ImageView iconPhone,
                                       CheckBox iconSee, ImageButton loginBack, Button loginOkBtn, ImageButton loginPhoneCancel,
                                       EditText loginPhoneCode, EditText loginPhoneEt, EditText loginPhonePassword, TextView loginTitle,
                                       RelativeLayout loginToolLayout, EditText loginZoneCodeEt, LinearLayout rootLayout, TextView tvAgree) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconCode = iconCode;
        this.iconFindCode = iconFindCode;
        this.iconLock = iconLock;
        this.iconPhone = iconPhone;
        this.iconSee = iconSee;
        this.loginBack = loginBack;
        this.loginOkBtn = loginOkBtn;
        this.loginPhoneCancel = loginPhoneCancel;
        this.loginPhoneCode = loginPhoneCode;
        this.loginPhoneEt = loginPhoneEt;
        this.loginPhonePassword = loginPhonePassword;
        this.loginTitle = loginTitle;
        this.loginToolLayout = loginToolLayout;
        this.loginZoneCodeEt = loginZoneCodeEt;
        this.rootLayout = rootLayout;
        this.tvAgree = tvAgree;
    }

    @NonNull
    public static ActivityPhoneFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so this and the two-argument overload produce the
        // same kind of binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not applied and
        // the tree is returned unattached.
        return ViewDataBinding.<ActivityPhoneFindBinding>inflateInternal(inflater, R.layout.activity_phone_find, null, false, component);
    }

    @NonNull
    public static ActivityPhoneFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params; the tree is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityPhoneFindBinding>inflateInternal(inflater, R.layout.activity_phone_find, root, attachToRoot, component);
    }

    public static ActivityPhoneFindBinding bind(@NonNull View view) {
        // Wraps views that were already inflated instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_phone_find, because the base class
        // picks the binding by that layout id.
        return (ActivityPhoneFindBinding)bind(component, view, R.layout.activity_phone_find);
    }
}

/*
 * Holds the four views of the dialog_vip_success layout (three ImageViews and the TextView
 * tvContext). It creates the binding either by inflating that layout or by binding an existing
 * root. Each plain factory adds DataBindingUtil.getDefaultComponent() and calls its deprecated
 * Component counterpart, which uses ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_vip_success. The fields are final and set once in the protected constructor.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class DialogVipSuccessBinding extends ViewDataBinding {

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView bg;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView iv1;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView iv2;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvContext;
    
    /**
     * Views arrive in field order. The three ImageView parameters cannot be told apart by the
     * compiler, so a subclass must not swap them.
     */
    protected DialogVipSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount ,ImageView bg,ImageView iv1,ImageView iv2,TextView tvContext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.tvContext = tvContext;
    }

    @androidx.annotation.NonNull
    public static DialogVipSuccessBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller gets back a detached root through getRoot() and
        // must place it.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogVipSuccessBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the library's binding for dialog_vip_success extending this class.
        return (DialogVipSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_success, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static DialogVipSuccessBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the inflated view to root; with false, root
        // only shapes its layout params.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogVipSuccessBinding inflateViewAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogVipSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_success, root, attachToRoot, bindingComponent);
    }

    public static DialogVipSuccessBinding bindView(@androidx.annotation.NonNull View view) {
        // The view must be the root of an inflated dialog_vip_success layout.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipSuccessBinding bindViewComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogVipSuccessBinding)bind(bindingComponent, view, R.layout.dialog_vip_success);
    }
}

/*
 * Holds typed references to six views of dialog_upload_success and offers static factories to
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_upload_success, and the forms that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The bind pair works the same way over an existing view. A
 * subclass supplies the views through the protected constructor, and the final fields keep them
 * for the binding's lifetime.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Typed references to the 6 views with ids in R.layout.dialog_upload_success (the dialog shown
 * once an order is submitted).
 */
public abstract class DialogUploadSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView bot;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0
     * because it observes no fields.
     */
    protected DialogUploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg, TextView bot, TextView btnOk, ImageView ivClose, TextView tvContext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bot = bot;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, as the null and false in the component
        // form below show.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUploadSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_success, null, false, component);
    }

    @NonNull
    public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets the layout params come from the parent without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUploadSuccessBinding>inflateInternal(inflater, R.layout.dialog_upload_success, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_upload_success.
     */
    public static DialogUploadSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUploadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding type is built for the view, and the
        // result is cast back to this class.
        return (DialogUploadSuccessBinding)bind(component, view, R.layout.dialog_upload_success);
    }
}

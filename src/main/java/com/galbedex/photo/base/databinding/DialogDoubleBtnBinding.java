/*
 * Gives typed access to the five views of the dialog_double_btn layout: a background image, a
 * title, a content text and cancel and OK buttons. Each is held in a final field that the
 * constructor sets once. Each factory overload either forwards with DataBindingUtil's default
 * component, or passes the layout id to ViewDataBinding.bind or inflateInternal and casts the
 * result to this type.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

public abstract class DialogDoubleBtnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvContext;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses supply the located views in this parameter order. Nothing reassigns them later,
     * so every field stays as given.
     */
    protected DialogDoubleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView bg, TextView btnCancel, TextView btnOk, TextView tvContext,
                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    public static DialogDoubleBtnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDoubleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, like the other component-taking overloads; bind(view) reaches it with the
     * default component.
     */
    @Deprecated
    public static DialogDoubleBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDoubleBtnBinding) ViewDataBinding.bind(component, view, R.layout.dialog_double_btn);
    }

    @Deprecated
    @NonNull
    public static DialogDoubleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return (DialogDoubleBtnBinding) inflateInternal(inflater, R.layout.dialog_double_btn, root,
                attachToRoot, component);
    }

    /**
     * The inflated root has no parent and is not attached (null root, attachToRoot false), so the
     * caller has to add it to a dialog or container.
     */
    @NonNull
    public static DialogDoubleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDoubleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDoubleBtnBinding) inflateInternal(inflater, R.layout.dialog_double_btn, null, false,
                component);
    }
}

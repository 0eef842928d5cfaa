/*
 * Gives typed access to the views of the dialog_lianxi_kefu layout: two images, bg and ivClose,
 * and four texts, bot, btnOk, tvContext and tvTitle. Each is held in a final field set once by the
 * constructor. The overloads without a component pass DataBindingUtil's default component to their
 * counterparts. Those counterparts hand the layout id to ViewDataBinding.bind or inflateInternal
 * and cast the result.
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

public abstract class DialogLianxiKefuBinding extends ViewDataBinding {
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
     * The constructor takes the views in alphabetical field order, and subclasses must pass them
     * the same way. No field is reassigned afterward.
     */
    protected DialogLianxiKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView bg, TextView bot, TextView btnOk, ImageView ivClose,
                                      TextView tvContext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bot = bot;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    public static DialogLianxiKefuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLianxiKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, as are the other overloads that take a component; bind(view) calls it with the
     * default component.
     */
    @Deprecated
    public static DialogLianxiKefuBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLianxiKefuBinding) ViewDataBinding.bind(component, view, R.layout.dialog_lianxi_kefu);
    }

    @Deprecated
    @NonNull
    public static DialogLianxiKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (DialogLianxiKefuBinding) inflateInternal(inflater, R.layout.dialog_lianxi_kefu, root,
                attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the inflated root is returned detached, and the
     * caller is responsible for placing it.
     */
    @NonNull
    public static DialogLianxiKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLianxiKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLianxiKefuBinding) inflateInternal(inflater, R.layout.dialog_lianxi_kefu, null, false,
                component);
    }
}

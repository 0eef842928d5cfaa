package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

/**
 * Typed view holder for R.layout.dialog_lianxi_kefu: two images (bg, ivClose) and four text views.
 */
public abstract class DialogLianxiKefuBinding extends ViewDataBinding {
    @i0
    public final ImageView bg;
    @i0
    public final TextView bot;
    @i0
    public final TextView btnOk;
    @i0
    public final ImageView ivClose;
    @i0
    public final TextView tvContext;
    @i0
    public final TextView tvTitle;

    /**
     * Parameters are filled positionally from the subclass's bindings slots, so reordering here
     * means reordering there.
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

    public static DialogLianxiKefuBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.l.i());
    }

    @i0
    public static DialogLianxiKefuBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l.i());
    }

    @Deprecated
    public static DialogLianxiKefuBinding bind(@i0 View view, @j0 Object component) {
        // The lookup is keyed on R.layout.dialog_lianxi_kefu, so pass a view from that layout.
        return (DialogLianxiKefuBinding) ViewDataBinding.bind(component, view, R.layout.dialog_lianxi_kefu);
    }

    @Deprecated
    @i0
    public static DialogLianxiKefuBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                 boolean attachToRoot, @j0 Object component) {
        return (DialogLianxiKefuBinding) inflateInternal(inflater, R.layout.dialog_lianxi_kefu, root,
                attachToRoot, component);
    }

    @i0
    public static DialogLianxiKefuBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.l.i());
    }

    @Deprecated
    @i0
    public static DialogLianxiKefuBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // With a null parent and no attach, the root's XML layout params are not applied and the
        // caller must add the view.
        return (DialogLianxiKefuBinding) inflateInternal(inflater, R.layout.dialog_lianxi_kefu, null, false,
                component);
    }
}

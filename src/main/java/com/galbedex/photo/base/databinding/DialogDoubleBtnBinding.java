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
 * Typed view holder for R.layout.dialog_double_btn: one image, a title, content text and two
 * button text views.
 */
public abstract class DialogDoubleBtnBinding extends ViewDataBinding {
    @i0
    public final ImageView bg;
    @i0
    public final TextView btnCancel;
    @i0
    public final TextView btnOk;
    @i0
    public final TextView tvContext;
    @i0
    public final TextView tvTitle;

    /**
     * The order is fixed as bg, btnCancel, btnOk, tvContext, tvTitle. The subclass passes its
     * slots positionally in this order.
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

    public static DialogDoubleBtnBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.l.i());
    }

    @i0
    public static DialogDoubleBtnBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l.i());
    }

    @Deprecated
    public static DialogDoubleBtnBinding bind(@i0 View view, @j0 Object component) {
        // The view must have been inflated from R.layout.dialog_double_btn for this lookup.
        return (DialogDoubleBtnBinding) ViewDataBinding.bind(component, view, R.layout.dialog_double_btn);
    }

    @Deprecated
    @i0
    public static DialogDoubleBtnBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
                                                boolean attachToRoot, @j0 Object component) {
        return (DialogDoubleBtnBinding) inflateInternal(inflater, R.layout.dialog_double_btn, root,
                attachToRoot, component);
    }

    @i0
    public static DialogDoubleBtnBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.l.i());
    }

    @Deprecated
    @i0
    public static DialogDoubleBtnBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // With no parent, the root's XML layout params are dropped and the view is left detached,
        // so the caller must attach it.
        return (DialogDoubleBtnBinding) inflateInternal(inflater, R.layout.dialog_double_btn, null, false,
                component);
    }
}

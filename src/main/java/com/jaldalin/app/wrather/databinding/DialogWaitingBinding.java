/*
 * Holds the five views of the dialog_waitting layout: a background image, a container frame, a
 * loading icon and two text views. Its static factories inflate that layout or bind an existing
 * tree, all through ViewDataBinding.bind or ViewDataBinding.inflateInternal, and the short forms
 * add the default component. The protected constructor receives the views already found and stores
 * each in a final field.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class DialogWaitingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView background;
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final ImageView loadingIcon;
    @androidx.annotation.NonNull
    public final TextView contextText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * The parameter order is fixed. The two ImageView and two TextView parameters are easy to swap
     * without a compile error.
     */
    protected DialogWaitingBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView background
            , FrameLayout container
            , ImageView loadingIcon
            , TextView contextText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.container = container;
        this.loadingIcon = loadingIcon;
        this.contextText = contextText;
        this.titleText = titleText;
    }

    /**
     * The cast in the next method assumes the view tree was inflated from dialog_waitting.
     */
    public static DialogWaitingBinding fromView(@androidx.annotation.NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWaitingBinding fromViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogWaitingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_waitting);
    }

    /**
     * Inflates detached, with no parent, so a dialog or other caller must take the root view and
     * show it.
     */
    @androidx.annotation.NonNull
    public static DialogWaitingBinding fromInflater(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the root is added to viewGroup immediately. When it is false,
     * viewGroup is only used for layout params.
     */
    @androidx.annotation.NonNull
    public static DialogWaitingBinding fromInflaterAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return fromInflaterAttachedWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWaitingBinding fromInflaterAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogWaitingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_waitting, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the root is returned detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWaitingBinding fromInflaterWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogWaitingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_waitting, null, false, bindingComponent);
    }
}

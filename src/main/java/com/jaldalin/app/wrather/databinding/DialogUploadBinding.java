/*
 * Holds the dialog_upload layout's three image views and two text views as typed fields, and
 * creates the binding by inflating that layout or attaching to an existing view. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_upload.
 * Those without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor, which stores each once.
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

/**
 * Fields are final and non-null, so callers can use them right after inflate or bind returns.
 */
public abstract class DialogUploadBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivFirst;

    @androidx.annotation.NonNull
    public final ImageView ivSecond;

    @androidx.annotation.NonNull
    public final ImageView ivThird;

    @androidx.annotation.NonNull
    public final TextView tvFirst;

    @androidx.annotation.NonNull
    public final TextView tvSecond;

    /**
     * ivFirst, ivSecond and ivThird share a type, as do tvFirst and tvSecond, so a misordered call
     * compiles yet wires the wrong views.
     */
    protected DialogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFirst, ImageView ivSecond, ImageView ivThird, TextView tvFirst
        , TextView tvSecond) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @androidx.annotation.NonNull
    public static DialogUploadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogUploadBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogUploadBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast depends on inflateInternal receiving R.layout.dialog_upload.
        return ((DialogUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogUploadBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // No parent is given, so layout_ attributes of the root element are not turned into layout
        // params.
        return ((DialogUploadBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.dialog_upload, null, false, component));
    }

    public static DialogUploadBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DialogUploadBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding; a view from another layout makes the cast fail.
        return (DialogUploadBinding)bind(component, view, R.layout.dialog_upload);
    }
    
}

/*
 * Gives typed access to nine views of the activity_upload_result layout: two ImageViews, two plain
 * Views, the SwitchCompat switchAgree and four TextViews. Callers get an instance from the static
 * factories, whose plain forms supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated Component forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_upload_result and cast the library's result to this type. The protected
 * constructor assigns each final field once, so the references do not change afterwards.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Abstract; a concrete subclass must locate these views and pass them into the constructor below.
 */
public abstract class ActivityUploadResultBinding extends ViewDataBinding {

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView ivPreview;

    /** The View view */
    @androidx.annotation.NonNull
    public final View viewDivider;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView ivClose;

    /** The View view */
    @androidx.annotation.NonNull
    public final View viewBackground;

    /** The SwitchCompat view */
    @androidx.annotation.NonNull
    public final SwitchCompat switchAgree;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvResultTitle;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvResultTip;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvResultDesc;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvResultAction;
    
    /**
     * Parameters follow the field order, not type groups: ivPreview, then viewDivider, then
     * ivClose, then viewBackground. ImageViews and Views alternate and the four TextViews sit
     * together, so a subclass that swaps two of the same type still compiles but wires the wrong
     * views.
     */
    protected ActivityUploadResultBinding(Object _bindingComponent, View _root, int _localFieldCount ,ImageView ivPreview,View viewDivider,ImageView ivClose,View viewBackground,SwitchCompat switchAgree,TextView tvResultTitle,TextView tvResultTip,TextView tvResultDesc,TextView tvResultAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.viewDivider = viewDivider;
        this.ivClose = ivClose;
        this.viewBackground = viewBackground;
        this.switchAgree = switchAgree;
        this.tvResultTitle = tvResultTitle;
        this.tvResultTip = tvResultTip;
        this.tvResultDesc = tvResultDesc;
        this.tvResultAction = tvResultAction;
    }

    @androidx.annotation.NonNull
    public static ActivityUploadResultBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root comes back unattached and the caller must place
        // it.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityUploadResultBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the binding the library builds for activity_upload_result extends
        // this class.
        return (ActivityUploadResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_result, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static ActivityUploadResultBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With root supplied and attachToRoot false, the parent only supplies layout params for
        // the inflated root; true also adds the root to it.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityUploadResultBinding inflateViewAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityUploadResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityUploadResultBinding bindView(@androidx.annotation.NonNull View view) {
        // The view passed in must be the root of an inflated activity_upload_result layout.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadResultBinding bindViewComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // bind resolves the binding by the layout id, so the view's layout and this id have to
        // agree.
        return (ActivityUploadResultBinding)bind(bindingComponent, view, R.layout.activity_upload_result);
    }
}

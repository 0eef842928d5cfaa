/*
 * Holds typed references to the views of the activity_select_photo layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_photo. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, so each field is set exactly once.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;
import com.youth.banner.Banner;

/**
 * Abstract, so callers work with this type while the subclass does the view lookup; fields are
 * marked non-null, so callers read them without checks.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Banner banner;

    @androidx.annotation.NonNull
    public final TextView btnAlbum;

    @androidx.annotation.NonNull
    public final TextView btnCamera;

    /**
     * layoutToolbar and statusBar are typed as plain View, so only View methods reach them without
     * a cast.
     */
    @androidx.annotation.NonNull
    public final View layoutToolbar;

    @androidx.annotation.NonNull
    public final View statusBar;

    @androidx.annotation.NonNull
    public final TextView tvBg;

    @androidx.annotation.NonNull
    public final TextView tvDpi;

    @androidx.annotation.NonNull
    public final TextView tvGuige;

    @androidx.annotation.NonNull
    public final TextView tvJianyi;

    @androidx.annotation.NonNull
    public final TextView tvJianyiTitle;

    @androidx.annotation.NonNull
    public final TextView tvKb;

    @androidx.annotation.NonNull
    public final TextView tvPx;

    @androidx.annotation.NonNull
    public final TextView tvSize;

    /**
     * Parameter order must match the order the subclass passes its looked-up views; most are
     * TextView, so swapping two of them still compiles but wires a field to the wrong view.
     */
    protected ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, TextView btnAlbum, TextView btnCamera, View layoutToolbar, View statusBar
        , TextView tvBg, TextView tvDpi, TextView tvGuige, TextView tvJianyi, TextView tvJianyiTitle
        , TextView tvKb, TextView tvPx, TextView tvSize) {
        // _localFieldCount is how many observable fields the base class watches; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnAlbum = btnAlbum;
        this.btnCamera = btnCamera;
        this.layoutToolbar = layoutToolbar;
        this.statusBar = statusBar;
        this.tvBg = tvBg;
        this.tvDpi = tvDpi;
        this.tvGuige = tvGuige;
        this.tvJianyi = tvJianyi;
        this.tvJianyiTitle = tvJianyiTitle;
        this.tvKb = tvKb;
        this.tvPx = tvPx;
        this.tvSize = tvSize;
    }

    @androidx.annotation.NonNull
    public static ActivitySelectPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivitySelectPhotoBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; the binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySelectPhotoBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on inflateInternal building the binding tied to
        // R.layout.activity_select_photo.
        return ((ActivitySelectPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_photo, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySelectPhotoBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // No parent is given, so layout_ attributes on the root element are not turned into layout
        // params here.
        return ((ActivitySelectPhotoBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_select_photo, null, false, component));
    }

    public static ActivitySelectPhotoBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySelectPhotoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from activity_select_photo; the layout id is what selects
        // the binding type.
        return (ActivitySelectPhotoBinding)bind(component, view, R.layout.activity_select_photo);
    }
    
}

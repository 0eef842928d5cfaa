/*
 * Gives typed access to the views of the activity_share_zuopingshow layout and builds that binding
 * by inflating the layout or by attaching to an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_share_zuopingshow. The versions without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass locates the ten views and passes them to the
 * protected constructor, which stores each once in a final field.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Callers hold this abstract type; its fields are non-null, so they can be read straight after
 * inflate or bind returns.
 */
public abstract class ActivityShareZuopingshowBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText etMiaosu;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    /**
     * ivBack, ivPlay, ivVolume and videoCover are all ImageView, so only their field names tell
     * them apart.
     */
    @androidx.annotation.NonNull
    public final ImageView ivPlay;

    @androidx.annotation.NonNull
    public final ImageView ivVolume;

    @androidx.annotation.NonNull
    public final ProgressBar loadingBar;

    /**
     * statusBar is typed as plain View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View statusBar;

    @androidx.annotation.NonNull
    public final TextView tvShare;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * videoContainer is a FrameLayout, so other views can be added into it through ViewGroup
     * methods.
     */
    @androidx.annotation.NonNull
    public final FrameLayout videoContainer;

    @androidx.annotation.NonNull
    public final ImageView videoCover;

    /**
     * Parameter order must match what the subclass passes; the four ImageView parameters can be
     * swapped without a compile error, which would wire the wrong views.
     */
    protected ActivityShareZuopingshowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMiaosu, ImageView ivBack, ImageView ivPlay, ImageView ivVolume
        , ProgressBar loadingBar, View statusBar, TextView tvShare, TextView tvTitle
        , FrameLayout videoContainer, ImageView videoCover) {
        // The shown subclass passes 0 for _localFieldCount, meaning no observable fields are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMiaosu = etMiaosu;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivVolume = ivVolume;
        this.loadingBar = loadingBar;
        this.statusBar = statusBar;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.videoContainer = videoContainer;
        this.videoCover = videoCover;
    }

    @androidx.annotation.NonNull
    public static ActivityShareZuopingshowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityShareZuopingshowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root before the binding is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityShareZuopingshowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal is given this layout's resource id.
        return ((ActivityShareZuopingshowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_zuopingshow, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityShareZuopingshowBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // No parent is passed, so layout_ attributes of the root element are not applied as layout
        // params.
        return ((ActivityShareZuopingshowBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_share_zuopingshow, null, false, component));
    }

    public static ActivityShareZuopingshowBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityShareZuopingshowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from activity_share_zuopingshow, or the cast to this type fails.
        return (ActivityShareZuopingshowBinding)bind(component, view, R.layout.activity_share_zuopingshow);
    }
    
}

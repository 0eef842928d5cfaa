/*
 * Exposes the fourteen views of the activity_upload_help layout as final fields, so callers can
 * reach them without findViewById. These are five ImageViews, two plain Views (layoutToolbar and
 * statusBar), the RecyclerView rvImg and six TextViews. Instances come only from the static
 * factories: inflateView, inflateViewAttach and bindView forward
 * DataBindingUtil.getDefaultComponent() to their deprecated Component variants. Those variants
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_upload_help and cast the
 * result. The protected constructor fills every field once, so the references stay fixed for the
 * life of the binding.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

/**
 * Abstract; a concrete subclass finds the views in the inflated tree and passes them into the
 * constructor below.
 */
public abstract class ActivityUploadHelpBinding extends ViewDataBinding {

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView bg1;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView bg2;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView botWhite;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView iv1;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView iv2;

    /** The View view */
    @androidx.annotation.NonNull
    public final View layoutToolbar;

    /** The RecyclerView view */
    @androidx.annotation.NonNull
    public final RecyclerView rvImg;

    /** The View view */
    @androidx.annotation.NonNull
    public final View statusBar;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tv1;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tv2;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvTampleTitle;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvTip;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvUpLoad;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvYaoqiu;
    
    /**
     * Takes fourteen view parameters in field declaration order. Eleven of them are ImageViews or
     * TextViews, so a subclass that swaps two of the same type still compiles but binds, say, tv1
     * to the view meant for tv2.
     */
    protected ActivityUploadHelpBinding(Object _bindingComponent, View _root, int _localFieldCount ,ImageView bg1,ImageView bg2,ImageView botWhite,ImageView iv1,ImageView iv2,View layoutToolbar,RecyclerView rvImg,View statusBar,TextView tv1,TextView tv2,TextView tvTampleTitle,TextView tvTip,TextView tvUpLoad,TextView tvYaoqiu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.botWhite = botWhite;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.layoutToolbar = layoutToolbar;
        this.rvImg = rvImg;
        this.statusBar = statusBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTampleTitle = tvTampleTitle;
        this.tvTip = tvTip;
        this.tvUpLoad = tvUpLoad;
        this.tvYaoqiu = tvYaoqiu;
    }

    @androidx.annotation.NonNull
    public static ActivityUploadHelpBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and no attach, so the caller must place the returned
        // root itself.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityUploadHelpBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates activity_upload_help and returns the binding the library
        // creates for it, cast here to this type; the cast fails if that binding does not extend
        // this class.
        return (ActivityUploadHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_help, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static ActivityUploadHelpBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot true adds the inflated root to that parent at once.
        // With false, the parent only supplies layout params.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityUploadHelpBinding inflateViewAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityUploadHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityUploadHelpBinding bindView(@androidx.annotation.NonNull View view) {
        // The view must already be the root of an inflated activity_upload_help layout.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadHelpBinding bindViewComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // bind looks up the binding for this root by the layout id, so a view from another layout
        // does not yield this type.
        return (ActivityUploadHelpBinding)bind(bindingComponent, view, R.layout.activity_upload_help);
    }
}

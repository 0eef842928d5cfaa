/*
 * Exposes four views of the item_show_scroll_video_ad layout: the FrameLayout container, the
 * ImageView ivUp and two TextViews, tvDo and tvScrollTip. The static factories either inflate that
 * layout or bind an existing root. Their plain forms pass DataBindingUtil.getDefaultComponent() to
 * deprecated Component forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_show_scroll_video_ad and cast the result. Each field is final and set once in the
 * protected constructor.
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

public abstract class ItemShowScrollVideoAdBinding extends ViewDataBinding {

    /** The FrameLayout view */
    @androidx.annotation.NonNull
    public final FrameLayout container;

    /** The ImageView view */
    @androidx.annotation.NonNull
    public final ImageView ivUp;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvDo;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvScrollTip;
    
    /**
     * tvDo and tvScrollTip are both TextViews, so a subclass that swaps those two arguments
     * compiles but wires the wrong views.
     */
    protected ItemShowScrollVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount ,FrameLayout container,ImageView ivUp,TextView tvDo,TextView tvScrollTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivUp = ivUp;
        this.tvDo = tvDo;
        this.tvScrollTip = tvScrollTip;
    }

    @androidx.annotation.NonNull
    public static ItemShowScrollVideoAdBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the caller must attach the returned root itself.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemShowScrollVideoAdBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the library's binding for item_show_scroll_video_ad extends this
        // class.
        return (ItemShowScrollVideoAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_scroll_video_ad, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static ItemShowScrollVideoAdBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With root supplied and attachToRoot false, root only supplies layout params and the
        // returned view stays unattached; true adds it to root.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemShowScrollVideoAdBinding inflateViewAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShowScrollVideoAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_scroll_video_ad, root, attachToRoot, bindingComponent);
    }

    public static ItemShowScrollVideoAdBinding bindView(@androidx.annotation.NonNull View view) {
        // The view must be the root of an inflated item_show_scroll_video_ad layout.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowScrollVideoAdBinding bindViewComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShowScrollVideoAdBinding)bind(bindingComponent, view, R.layout.item_show_scroll_video_ad);
    }
}

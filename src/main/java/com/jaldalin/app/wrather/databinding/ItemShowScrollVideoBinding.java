/*
 * Gives typed, non-null access to thirteen views of the item_show_scroll_video layout: a video
 * frame, a cover image, a loading bar, a play button and several labelled text views. Static
 * factories bind an inflated tree or inflate the layout, and every one ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor takes views
 * already found by a concrete subclass and fixes them in final fields.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class ItemShowScrollVideoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView headImage;
    @androidx.annotation.NonNull
    public final ImageView playImage;
    @androidx.annotation.NonNull
    public final ImageView upImage;
    @androidx.annotation.NonNull
    public final ProgressBar loadingBar;
    @androidx.annotation.NonNull
    public final TextView doText;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView scrollTipText;
    @androidx.annotation.NonNull
    public final TextView shareText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView topText;
    @androidx.annotation.NonNull
    public final TextView zanText;
    /**
     * An empty frame; any player view must be added to it at run time, because the binding adds
     * none.
     */
    @androidx.annotation.NonNull
    public final FrameLayout videoContainer;
    @androidx.annotation.NonNull
    public final ImageView coverImage;

    /**
     * Keep this exact order in every subclass call. Seven TextView parameters sit side by side, so
     * a swap compiles but shows text in the wrong place.
     */
    protected ItemShowScrollVideoBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView headImage
            , ImageView playImage
            , ImageView upImage
            , ProgressBar loadingBar
            , TextView doText
            , TextView nameText
            , TextView scrollTipText
            , TextView shareText
            , TextView titleText
            , TextView topText
            , TextView zanText
            , FrameLayout videoContainer
            , ImageView coverImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.playImage = playImage;
        this.upImage = upImage;
        this.loadingBar = loadingBar;
        this.doText = doText;
        this.nameText = nameText;
        this.scrollTipText = scrollTipText;
        this.shareText = shareText;
        this.titleText = titleText;
        this.topText = topText;
        this.zanText = zanText;
        this.videoContainer = videoContainer;
        this.coverImage = coverImage;
    }

    /**
     * Binds through the default component. The cast below only holds if the view came from
     * item_show_scroll_video.
     */
    public static ItemShowScrollVideoBinding fromView(@androidx.annotation.NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the component unchanged and casts the result of ViewDataBinding.bind.
     */
    @Deprecated
    public static ItemShowScrollVideoBinding fromViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShowScrollVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_show_scroll_video);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @androidx.annotation.NonNull
    public static ItemShowScrollVideoBinding fromInflater(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the real parent with attachToParent false when that parent adds children itself; the
     * root then gets the parent's layout params but is not added twice.
     */
    @androidx.annotation.NonNull
    public static ItemShowScrollVideoBinding fromInflaterAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return fromInflaterAttachedWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemShowScrollVideoBinding fromInflaterAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShowScrollVideoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_show_scroll_video, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the result is always detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemShowScrollVideoBinding fromInflaterWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShowScrollVideoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_show_scroll_video, null, false, bindingComponent);
    }
}

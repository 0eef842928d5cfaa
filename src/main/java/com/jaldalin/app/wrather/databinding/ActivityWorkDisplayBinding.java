/*
 * Gives typed, non-null access to fourteen views of the activity_zuopingzhansshi layout, including
 * a card, images, text views, a progress bar, a scroll view and a frame for content. Static
 * factories either bind an inflated tree or inflate the layout. Every one ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that single layout id, and the
 * plain overloads supply DataBindingUtil.getDefaultComponent(). Fields are final and filled only
 * by the protected constructor, which a concrete subclass calls with views it has already looked
 * up.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class ActivityWorkDisplayBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final ImageView leftImage;
    @androidx.annotation.NonNull
    public final ImageView rightImage;
    /**
     * topView and bottomView are typed as plain View, so callers reach only View methods without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final  View topView;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final  View bottomView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    @androidx.annotation.NonNull
    public final TextView infoText;
    @androidx.annotation.NonNull
    public final TextView contextText;
    /**
     * An empty container: whatever it shows must be added by the caller at run time, because the
     * binding adds nothing.
     */
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final ImageView coverImage;

    /**
     * Arguments must arrive in this exact order. Seven of them are ImageView, View or TextView
     * pairs of the same type, so a swap compiles and silently binds the wrong view.
     * localFieldCount is forwarded as the count of observable fields the base class tracks.
     */
    protected ActivityWorkDisplayBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ImageView leftImage
            , ImageView rightImage
            ,  View topView
            , ProgressBar progressBar
            , ScrollView scrollView
            ,  View bottomView
            , TextView titleText
            , TextView subtitleText
            , TextView descriptionText
            , TextView infoText
            , TextView contextText
            , FrameLayout contentFrame
            , ImageView coverImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topView = topView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.contextText = contextText;
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
    }

    /**
     * Binds an already inflated tree through the default component. The cast inside assumes the
     * tree came from activity_zuopingzhansshi.
     */
    public static ActivityWorkDisplayBinding fromView(@androidx.annotation.NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the component unchanged to ViewDataBinding.bind and casts the result.
     */
    @Deprecated
    public static ActivityWorkDisplayBinding fromViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityWorkDisplayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_zuopingzhansshi);
    }

    /**
     * Inflates without a parent and without attaching, so the root still has to be placed by the
     * caller.
     */
    @androidx.annotation.NonNull
    public static ActivityWorkDisplayBinding fromInflater(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup gives the root its layout params. attachToParent true also adds the root to
     * viewGroup now, and false leaves that to the caller.
     */
    @androidx.annotation.NonNull
    public static ActivityWorkDisplayBinding fromInflaterAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return fromInflaterAttachedWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWorkDisplayBinding fromInflaterAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityWorkDisplayBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_zuopingzhansshi, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Uses a null parent and false, so the result is always detached from any hierarchy.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWorkDisplayBinding fromInflaterWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityWorkDisplayBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_zuopingzhansshi, null, false, bindingComponent);
    }
}

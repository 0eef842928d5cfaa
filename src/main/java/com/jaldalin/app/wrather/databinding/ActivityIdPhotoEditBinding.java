/*
 * Holds typed references to the views of the activity_id_photo_edit layout and offers static ways
 * to get an instance, either by binding an already inflated view or by inflating the layout. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The
 * data binding library's mapper then picks the concrete subclass, whose constructor fills the
 * final view fields once. The public entry points are from and the two inflate overloads; they
 * supply the default binding component and delegate to the deprecated methods that take a
 * component explicitly.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

public abstract class ActivityIdPhotoEditBinding extends ViewDataBinding {

    /**
     * The fields are assigned only in the constructor, and their names differ from the layout ids
     * in places: for example, frameBot receives the view whose id is ivFrameBot.
     */
    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;

    @androidx.annotation.NonNull
    public final ImageView frameBot;

    @androidx.annotation.NonNull
    public final ImageView frameLeft;

    @androidx.annotation.NonNull
    public final ImageView frameRight;

    @androidx.annotation.NonNull
    public final ImageView frameTop;

    @androidx.annotation.NonNull
    public final ImageView ivRaw;

    @androidx.annotation.NonNull
    public final ImageView ivReview;

    /**
     * layoutToolbar and statusBar are typed as plain View, so callers get no widget-specific
     * methods on them.
     */
    @androidx.annotation.NonNull
    public final View layoutToolbar;

    @androidx.annotation.NonNull
    public final View statusBar;

    @androidx.annotation.NonNull
    public final TextView tvBot;

    @androidx.annotation.NonNull
    public final TextView tvLeft;

    @androidx.annotation.NonNull
    public final TextView tvRight;

    @androidx.annotation.NonNull
    public final TextView tvTop;


    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 0 because it observes nothing.
     */
    protected ActivityIdPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer, ImageView frameBot, ImageView frameLeft, ImageView frameRight
        , ImageView frameTop, ImageView ivRaw, ImageView ivReview, View layoutToolbar
        , View statusBar, TextView tvBot, TextView tvLeft, TextView tvRight
        , TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.frameBot = frameBot;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameTop = frameTop;
        this.ivRaw = ivRaw;
        this.ivReview = ivReview;
        this.layoutToolbar = layoutToolbar;
        this.statusBar = statusBar;
        this.tvBot = tvBot;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTop = tvTop;
    }

    /**
     * from binds an existing view hierarchy instead of inflating one, using the default component
     * held by DataBindingUtil.
     */
    public static ActivityIdPhotoEditBinding from(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdPhotoEditBinding bindView(@androidx.annotation.NonNull View view,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the mapper returning a subclass of this type for the
        // activity_id_photo_edit layout id.
        return (ActivityIdPhotoEditBinding)bind(bindingComponent, view, R.layout.activity_id_photo_edit);
    }

    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // When parent is non-null it supplies the layout params for the root, and attachToParent
        // decides whether the root is also added to it.
        return inflateFromGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBinding inflateFromGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable ViewGroup parent,
                                                              boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityIdPhotoEditBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_id_photo_edit, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBinding inflateNoParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater generates no layout params for the root, so its
        // layout_ attributes from the XML are not applied.
        return (ActivityIdPhotoEditBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_id_photo_edit, null, false, bindingComponent);
    }
}

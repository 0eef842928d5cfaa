/*
 * Holds typed, non-null references to twenty views of the activity_id_photo_edit_bg layout. It
 * also offers static factories that either inflate that layout or bind a view tree that was
 * already inflated. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with the same layout id, and the shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The constructor is protected, so
 * instances come from a concrete subclass that those library calls create, with each view already
 * found in the tree.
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

public abstract class ActivityIdPhotoEditBgBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so a binding keeps pointing at the
     * views it was created with.
     */
    @androidx.annotation.NonNull
    public final ImageView frameBotImage;
    @androidx.annotation.NonNull
    public final ImageView frameLeftImage;
    @androidx.annotation.NonNull
    public final ImageView frameRightImage;
    @androidx.annotation.NonNull
    public final ImageView frameTopImage;
    @androidx.annotation.NonNull
    public final ImageView noneImage;
    @androidx.annotation.NonNull
    public final ImageView rawImage;
    @androidx.annotation.NonNull
    public final ImageView reviewImage;
    /**
     * Typed as plain View, so only View methods are reachable without a cast; statusBar below is
     * the same.
     */
    @androidx.annotation.NonNull
    public final  View toolbarLayout;
    /**
     * The list shows nothing until the caller sets an adapter and a layout manager, because the
     * binding sets neither.
     */
    @androidx.annotation.NonNull
    public final RecyclerView bgColorList;
    @androidx.annotation.NonNull
    public final  View statusBar;
    @androidx.annotation.NonNull
    public final TextView bgText;
    @androidx.annotation.NonNull
    public final TextView botText;
    @androidx.annotation.NonNull
    public final TextView danzhuanText;
    @androidx.annotation.NonNull
    public final TextView fuzhuangText;
    @androidx.annotation.NonNull
    public final TextView gaojiText;
    @androidx.annotation.NonNull
    public final TextView jichuText;
    @androidx.annotation.NonNull
    public final TextView leftText;
    @androidx.annotation.NonNull
    public final TextView meiyanText;
    @androidx.annotation.NonNull
    public final TextView rightText;
    @androidx.annotation.NonNull
    public final TextView topText;

    /**
     * Subclasses must pass views in exactly this parameter order. Many neighbouring parameters
     * share a type, so swapping two arguments still compiles but wires the wrong view to a field.
     * localFieldCount goes to the base class as the number of observable fields it tracks.
     */
    protected ActivityIdPhotoEditBgBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView frameBotImage
            , ImageView frameLeftImage
            , ImageView frameRightImage
            , ImageView frameTopImage
            , ImageView noneImage
            , ImageView rawImage
            , ImageView reviewImage
            ,  View toolbarLayout
            , RecyclerView bgColorList
            ,  View statusBar
            , TextView bgText
            , TextView botText
            , TextView danzhuanText
            , TextView fuzhuangText
            , TextView gaojiText
            , TextView jichuText
            , TextView leftText
            , TextView meiyanText
            , TextView rightText
            , TextView topText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameBotImage = frameBotImage;
        this.frameLeftImage = frameLeftImage;
        this.frameRightImage = frameRightImage;
        this.frameTopImage = frameTopImage;
        this.noneImage = noneImage;
        this.rawImage = rawImage;
        this.reviewImage = reviewImage;
        this.toolbarLayout = toolbarLayout;
        this.bgColorList = bgColorList;
        this.statusBar = statusBar;
        this.bgText = bgText;
        this.botText = botText;
        this.danzhuanText = danzhuanText;
        this.fuzhuangText = fuzhuangText;
        this.gaojiText = gaojiText;
        this.jichuText = jichuText;
        this.leftText = leftText;
        this.meiyanText = meiyanText;
        this.rightText = rightText;
        this.topText = topText;
    }

    /**
     * Binds an existing view tree using the default component. The view must come from
     * activity_id_photo_edit_bg, because the result is cast to this type.
     */
    public static ActivityIdPhotoEditBgBinding fromView(@androidx.annotation.NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed unchanged to ViewDataBinding.bind, and the returned binding is cast
     * to this type.
     */
    @Deprecated
    public static ActivityIdPhotoEditBgBinding fromViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityIdPhotoEditBgBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_id_photo_edit_bg);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must still place the root view,
     * for example through setContentView.
     */
    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBgBinding fromInflater(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return fromInflaterWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies the layout params for the inflated root. With attachToParent true the
     * root is also added to viewGroup at once; with false the caller adds it.
     */
    @androidx.annotation.NonNull
    public static ActivityIdPhotoEditBgBinding fromInflaterAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return fromInflaterAttachedWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityIdPhotoEditBgBinding fromInflaterAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityIdPhotoEditBgBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_id_photo_edit_bg, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the returned root is always detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityIdPhotoEditBgBinding fromInflaterWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityIdPhotoEditBgBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_id_photo_edit_bg, null, false, bindingComponent);
    }
}

/*
 * Exposes four views of the dialog_main_exit_ad layout as final fields and provides static
 * factories that either bind an existing view or inflate that layout. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The library's mapper then decides
 * which concrete subclass to create and so which views fill the fields. The non-deprecated methods
 * pass the default component from DataBindingUtil.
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

public abstract class DialogMainExitAdBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView adTitleText;

    @androidx.annotation.NonNull
    public final TextView adActionText;

    @androidx.annotation.NonNull
    public final FrameLayout adContainer;

    @androidx.annotation.NonNull
    public final ImageView adImage;


    /**
     * The four views are stored once here and never reassigned; _localFieldCount is handed to the
     * base class to size its table of observed fields.
     */
    protected DialogMainExitAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adTitleText, TextView adActionText, FrameLayout adContainer, ImageView adImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTitleText = adTitleText;
        this.adActionText = adActionText;
        this.adContainer = adContainer;
        this.adImage = adImage;
    }

    public static DialogMainExitAdBinding from(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMainExitAdBinding bindView(@androidx.annotation.NonNull View view,
                                                   @androidx.annotation.Nullable Object bindingComponent) {
        // The cast depends on the mapper creating a subclass of this type for the
        // dialog_main_exit_ad layout id.
        return (DialogMainExitAdBinding)bind(bindingComponent, view, R.layout.dialog_main_exit_ad);
    }

    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // When parent is non-null it provides layout params for the root, and attachToParent
        // decides whether the root is also added to it.
        return inflateFromGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflateFromGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable ViewGroup parent,
                                                           boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogMainExitAdBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_main_exit_ad, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflateNoParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root whose XML layout_
        // attributes are not turned into layout params.
        return (DialogMainExitAdBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_main_exit_ad, null, false, bindingComponent);
    }
}

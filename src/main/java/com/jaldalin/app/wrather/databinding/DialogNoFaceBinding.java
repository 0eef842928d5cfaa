/*
 * Gives typed access to the dialog_no_face layout: the inflate overloads create the views and
 * their binding, and the bind overloads fetch the binding for an existing tree. Overloads without
 * a component argument supply DataBindingUtil's default component and forward, so all of them end
 * in one ViewDataBinding call carrying R.layout.dialog_no_face.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Binding of R.layout.dialog_no_face (the dialog shown when no face is found). The layout has no
 * views with ids yet, so only the root is bound.
 */
public abstract class DialogNoFaceBinding extends ViewDataBinding {

    /**
     * Passes everything through to ViewDataBinding; with no ids in the layout, no view fields need
     * assigning.
     */
    protected DialogNoFaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with no attach returns a detached root that gets no layout params from a
        // parent; the caller, often a dialog, adds it.
        return ViewDataBinding.<DialogNoFaceBinding>inflateInternal(inflater, R.layout.dialog_no_face, null, false, component);
    }

    @NonNull
    public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and the tree is added to root only if attachToRoot is
        // true.
        return ViewDataBinding.<DialogNoFaceBinding>inflateInternal(inflater, R.layout.dialog_no_face, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_no_face.
     */
    public static DialogNoFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNoFaceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding finds for this layout id on the view; this holds while
        // the id maps to this type.
        return (DialogNoFaceBinding)bind(component, view, R.layout.dialog_no_face);
    }
}

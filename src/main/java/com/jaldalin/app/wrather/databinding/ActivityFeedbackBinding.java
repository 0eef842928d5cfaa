/*
 * Holds typed references to the seven views of the activity_feedback layout (three EditText
 * fields, a toolbar View and three TextViews) and offers static factories that either inflate that
 * layout or bind a root that is already inflated. Each plain factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated Component twin. The twin does the real
 * work through ViewDataBinding.inflateInternal or bind with R.layout.activity_feedback, then casts
 * the library's result to this type. Callers reach the views only through the final fields, which
 * the protected constructor sets once.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * Abstract, so no instance exists without a subclass that looks up the views and passes them into
 * the constructor below.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    /** The EditText view */
    @androidx.annotation.NonNull
    public final EditText etDescribe;

    /** The EditText view */
    @androidx.annotation.NonNull
    public final EditText etId;

    /** The EditText view */
    @androidx.annotation.NonNull
    public final EditText etPhoto;

    /** The View view */
    @androidx.annotation.NonNull
    public final View layoutToolbar;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvLxxx;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvSubmit;

    /** The TextView view */
    @androidx.annotation.NonNull
    public final TextView tvWtfk;
    
    /**
     * The view arguments arrive in field declaration order, and a subclass must keep that order.
     * Three EditTexts and three TextViews share types, so a swap still compiles but wires the
     * wrong view; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount ,EditText etDescribe,EditText etId,EditText etPhoto,View layoutToolbar,TextView tvLxxx,TextView tvSubmit,TextView tvWtfk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescribe = etDescribe;
        this.etId = etId;
        this.etPhoto = etPhoto;
        this.layoutToolbar = layoutToolbar;
        this.tvLxxx = tvLxxx;
        this.tvSubmit = tvSubmit;
        this.tvWtfk = tvWtfk;
    }

    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached and the caller
        // must place it.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the binding the library creates for activity_feedback extends
        // this class.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With root given and attachToRoot false, root only supplies layout params for the
        // inflated root; with true, the root is also added to it.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflateViewAttachComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding bindView(@androidx.annotation.NonNull View view) {
        // The view passed in must be the root of an inflated activity_feedback layout, because
        // bind resolves the binding by that layout id.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bindViewComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}

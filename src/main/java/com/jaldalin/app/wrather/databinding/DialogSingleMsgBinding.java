/*
 * Wraps the dialog_single_msg layout's image, button text and message text as typed fields, and
 * builds the binding by inflating that layout or attaching to an existing view. All overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_single_msg.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.R;

/**
 * The three fields are non-null and final, set once by the subclass through the protected
 * constructor.
 */
public abstract class DialogSingleMsgBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView bg;

    @androidx.annotation.NonNull
    public final TextView btnOk;

    @androidx.annotation.NonNull
    public final TextView tvContext;

    /**
     * btnOk and tvContext are both TextView, so swapping their order compiles but wires the wrong
     * views.
     */
    protected DialogSingleMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg, TextView btnOk, TextView tvContext) {
        // The shown subclass passes 0 here, meaning no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnOk = btnOk;
        this.tvContext = tvContext;
    }

    @androidx.annotation.NonNull
    public static DialogSingleMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false by going through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSingleMsgBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // With attachToRoot true the dialog content is added to root before the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSingleMsgBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on inflateInternal being given R.layout.dialog_single_msg.
        return ((DialogSingleMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_msg, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSingleMsgBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // No parent, so layout_ attributes on the root element are not applied.
        return ((DialogSingleMsgBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.dialog_single_msg, null, false, component));
    }

    public static DialogSingleMsgBinding bind(@androidx.annotation.NonNull View view) {
        // Reuses a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DialogSingleMsgBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast fails if the view was built from a different layout.
        return (DialogSingleMsgBinding)bind(component, view, R.layout.dialog_single_msg);
    }
    
}

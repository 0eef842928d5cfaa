/*
 * Exposes the fragment_idphoto_meiyan layout's list, seek bar and text views as typed fields, and
 * builds the binding by inflating that layout or attaching to an existing view. All overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_idphoto_meiyan. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the six views and passes them to the
 * protected constructor, which stores each once.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;

/**
 * Fields are final and non-null, so they can be read directly after inflate or bind.
 */
public abstract class FragmentIdphotoMeiyanBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView rv;

    @androidx.annotation.NonNull
    public final TextView tvAction;

    @androidx.annotation.NonNull
    public final TextView tvNum;

    @androidx.annotation.NonNull
    public final TextView tvReset;

    @androidx.annotation.NonNull
    public final TextView tvReview;

    /**
     * verticalSeekBar is typed as a plain SeekBar, so only SeekBar methods are available on it
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final SeekBar verticalSeekBar;

    /**
     * tvAction, tvNum, tvReset and tvReview are all TextView, so a swap compiles but wires the
     * wrong views.
     */
    protected FragmentIdphotoMeiyanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv, TextView tvAction, TextView tvNum, TextView tvReset, TextView tvReview
        , SeekBar verticalSeekBar) {
        // The shown subclass passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvAction = tvAction;
        this.tvNum = tvNum;
        this.tvReset = tvReset;
        this.tvReview = tvReview;
        this.verticalSeekBar = verticalSeekBar;
    }

    @androidx.annotation.NonNull
    public static FragmentIdphotoMeiyanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentIdphotoMeiyanBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root, and the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentIdphotoMeiyanBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, 
        boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast depends on inflateInternal being asked for R.layout.fragment_idphoto_meiyan.
        return ((FragmentIdphotoMeiyanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_idphoto_meiyan, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentIdphotoMeiyanBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, 
        @androidx.annotation.Nullable Object component
    ) {
        // With a null parent, the root element's layout_ attributes are not applied as layout
        // params.
        return ((FragmentIdphotoMeiyanBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_idphoto_meiyan, null, false, component));
    }

    public static FragmentIdphotoMeiyanBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already built from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentIdphotoMeiyanBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (FragmentIdphotoMeiyanBinding)bind(component, view, R.layout.fragment_idphoto_meiyan);
    }
    
}

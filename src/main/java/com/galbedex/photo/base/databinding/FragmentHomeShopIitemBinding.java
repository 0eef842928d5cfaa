/*
 * Declares typed fields for the shop item layout's six views, plus static inflate and bind entry
 * points for R.layout.fragment_home_shop_iitem. FragmentHomeShopIitemBindingImpl finds the views
 * and hands them to the protected constructor in a fixed order. The fields are final, so they are
 * set once and then read by whoever fills in the item. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

/**
 * Typed view holder for R.layout.fragment_home_shop_iitem: contentLayout, imgIv, oldPriceTip, priceTip, priceTv, titleTv.
 */
public abstract class FragmentHomeShopIitemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imgIv;
    @NonNull
    public final android.widget.TextView oldPriceTip;
    @NonNull
    public final android.widget.TextView priceTip;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Parameter order must match the casts in FragmentHomeShopIitemBindingImpl, which pass a
     * LinearLayout, an ImageView and then four TextViews; swapping two TextViews would assign
     * views to the wrong fields.
     */
    protected FragmentHomeShopIitemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.ImageView imgIv, android.widget.TextView oldPriceTip, android.widget.TextView priceTip, android.widget.TextView priceTv, android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imgIv = imgIv;
        this.oldPriceTip = oldPriceTip;
        this.priceTip = priceTip;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                 @Nullable Object component) {
        return (FragmentHomeShopIitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shop_iitem, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root itself.
        return (FragmentHomeShopIitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shop_iitem, null, false, component);
    }

    /**
     * Uses the default component, the same as the inflate overloads without one.
     */
    public static FragmentHomeShopIitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeShopIitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_home_shop_iitem instead of inflating a new
        // one.
        return (FragmentHomeShopIitemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_shop_iitem);
    }
}

/*
 * Exposes the six id-bearing views of the activity_notification layout as final typed fields and
 * offers inflate and bind entry points for it. The constructor receives each view from a subclass
 * and stores it, so code holding the binding reaches the toolbar, the list, its refresh container
 * and the empty-state views without any lookup. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the ones that take it, which call
 * ViewDataBinding with R.layout.activity_notification.
 */
package com.jaldalin.app.wrather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.wrather.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Typed references to the 6 views with ids in R.layout.activity_notification (the notification
 * list with its empty view).
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group gpEmpty;

    @NonNull
    public final ImageView iv;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View layoutToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Pull-to-refresh container from the in.srain.cube library.
     */
    @NonNull
    public final PtrFrameLayout refreshLayout;

    @NonNull
    public final TextView tv;

    /**
     * Each field is final and assigned only here, from the view the subclass found for that id;
     * the order of the view arguments must match the parameter order.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gpEmpty, ImageView iv, View layoutToolbar, RecyclerView recyclerView, PtrFrameLayout refreshLayout, TextView tv) {
        // ViewDataBinding must be set up before the fields, as the super call is required to come
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.gpEmpty = gpEmpty;
        this.iv = iv;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tv = tv;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: no parent and no attach, so the caller adds the root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and the tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    /**
     * The view must be the root of activity_notification.
     */
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for this layout id being of this type.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}

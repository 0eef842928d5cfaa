/*
 * Gives typed access to the views of the dialog_permission_check layout: two images, banner and
 * ic, and four texts, button1, button2, content and title. Each is kept in a final field that the
 * constructor assigns once. Each overload without a component calls its counterpart with
 * DataBindingUtil's default component. Each overload with a component passes the layout id to
 * ViewDataBinding.bind or inflateInternal and casts the binding that comes back to this type.
 */
package com.galbedex.photo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.photo.base.R;

public abstract class DialogPermissionCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView banner;
    @NonNull
    public final TextView button1;
    @NonNull
    public final TextView button2;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ic;
    @NonNull
    public final TextView title;

    /**
     * Views arrive in alphabetical field order: banner, button1, button2, content, ic, title.
     * Subclasses must pass them that way, since the fields are assigned positionally and never
     * changed.
     */
    protected DialogPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView banner, TextView button1, TextView button2, TextView content,
                                           ImageView ic, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.button1 = button1;
        this.button2 = button2;
        this.content = content;
        this.ic = ic;
        this.title = title;
    }

    public static DialogPermissionCheckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, like the other overloads that take a component; the single-argument bind calls
     * it with the default component.
     */
    @Deprecated
    public static DialogPermissionCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPermissionCheckBinding) ViewDataBinding.bind(component, view, R.layout.dialog_permission_check);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (DialogPermissionCheckBinding) inflateInternal(inflater, R.layout.dialog_permission_check, root,
                attachToRoot, component);
    }

    /**
     * The root is inflated with no parent and attachToRoot false, so it comes back detached and
     * the caller must attach it to a window or container.
     */
    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPermissionCheckBinding) inflateInternal(inflater, R.layout.dialog_permission_check, null,
                false, component);
    }
}

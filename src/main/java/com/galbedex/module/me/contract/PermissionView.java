/*
 * Contract for a view that can be asked to request a named permission.
 */
package com.galbedex.module.me.contract;

import com.galbedex.photo.base.views.impl.IBaseView;

import org.jetbrains.annotations.NotNull;

/**
 * 权限检查
 */
public interface PermissionView extends IBaseView {

    void requestPermissions(@NotNull  String permissions);
}

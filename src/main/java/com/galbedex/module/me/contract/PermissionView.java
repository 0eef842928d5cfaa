package com.galbedex.module.me.contract;

import com.galbedex.photo.base.views.impl.IBaseView;

import k.c.a.d_2;

/**
 * 权限检查
 */
public interface PermissionView extends IBaseView {

    /**
     * Takes the permissions as one string, not as an array.
     */
    void requestPermissions(@d_2  String permissions);
}

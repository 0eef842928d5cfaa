package com.galbedex.module.me.contract;

import com.galbedex.photo.base.views.impl.IBaseView;
import com.galbedex.photo.lib.db.entity.UserSystem;

import k.c.a.d_2;

/**
 * View contract for screens that display a loaded user record.
 */
public interface UserInfoView extends IBaseView {

    void showUserInfo(@d_2 UserSystem userSystem);
}

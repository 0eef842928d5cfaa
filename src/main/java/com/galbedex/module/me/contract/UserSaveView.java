/*
 * Contract for a view told, with a message, that saving user data succeeded.
 */
package com.galbedex.module.me.contract;

import com.galbedex.photo.base.views.impl.IBaseView;

/**
 * 保存用户信息 契约view
 */
public interface UserSaveView extends IBaseView {

    void onSaveUserSuccess(String message);


}

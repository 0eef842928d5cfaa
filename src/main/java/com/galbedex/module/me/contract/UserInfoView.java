/*
 * Contract for a view that is handed a non-null UserSystem record to display.
 */
package com.galbedex.module.me.contract;

import com.galbedex.photo.base.views.impl.IBaseView;
import com.galbedex.photo.lib.db.entity.UserSystem;

import org.jetbrains.annotations.NotNull;

public interface UserInfoView extends IBaseView {

    void showUserInfo(@NotNull UserSystem userSystem);
}

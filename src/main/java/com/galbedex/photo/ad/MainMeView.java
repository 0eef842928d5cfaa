/*
 * View contract that adds one callback to the base view, taking a non-null SmMainMeJson to show.
 */
package com.galbedex.photo.ad;

import com.galbedex.photo.base.views.impl.IBaseView;
import com.galbedex.photo.lib.db.entity.SmMainMeJson;

import org.jetbrains.annotations.NotNull;

public interface MainMeView extends IBaseView {
    void showMainMeJson(@NotNull SmMainMeJson json);
}

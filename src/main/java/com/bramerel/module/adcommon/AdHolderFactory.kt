/*
 * Supplies the module's API object to ApiManager by returning AdCommonModule.getApi().
 */
package com.bramerel.module.adcommon

import android.content.Context

import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IApi

object AdHolderFactory : ApiManager.ApiCreator<IApi> {
    /**
     * The context is not used, so null is accepted.
     */
    override fun onCreate(context: Context?): IApi {
        return AdCommonModule.getApi()
    }
}

/*
 * Lets ApiManager resolve IVideoShareHolder by returning the VideoShareModule client that
 * ModuleClientManager holds.
 */
package com.galbedex.photo

import android.content.Context

import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IApi

object VideoShareHolderFactory :ApiManager.ApiCreator<IApi> {
    override fun onCreate(context: Context?): IApi? {
        return VideoShareModule.getInstance()
    }
}

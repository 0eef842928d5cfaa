package com.galbedex.photo.common.apis

import android.content.Context

/**
 * App upgrade check.
 */
interface ISmUpdate : IApi {
    /**
     * @param showTip tells the user also when no newer version exists
     */
    fun checkUpgrade(context: Context, showTip: Boolean)
}

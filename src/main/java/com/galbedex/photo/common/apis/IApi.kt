/*
 * Base contract extended by the news, pay, step and share holders, supplying initApi.
 */
package com.galbedex.photo.common.apis

import android.content.Context

interface IApi {
    /**
     * 初始化
     * @param context
     */
    fun initApi(context: Context)

}

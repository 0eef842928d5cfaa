package com.galbedex.photo.common.apis

import android.content.Context
import android.view.View

/**
 * loadData returns nothing, so results arrive only through the NewsLoadListener passed in.
 */
interface INewsLoadHolder : IApi {
    /**
     *  根据当前页码，主题号，加载
     * @param id 主页id
     * @param page 当前页码
     * @param listener 回调
     */
    fun loadData(
        context: Context,
        id: String,
        page: Int,
        listener: NewsLoadListener
    )

    /**
     * onSuccess carries List<*>, so callers must cast the elements to their bean type.
     */
    interface NewsLoadListener {
        /**
         * 请求失败的回调
         */
        fun onError(code: Int, msg: String)

        /**
         * 请求成功的回调，传递出实体bean 的集合
         */
        fun onSuccess(list: List<*>)
    }

    interface ViewClickListener {
        fun onViewClick(view: View)
    }

    /**
     * 检查NewsHolder是否可用
     */
    interface NewsChecker {
        /**
         * @return 是否可用
         */
        fun isAvailable(): Boolean

    }


}

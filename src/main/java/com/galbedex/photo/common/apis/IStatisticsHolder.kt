package com.galbedex.photo.common.apis

import android.content.Context

/**
 * Usage statistics: device ids, page and session events.
 */
interface IStatisticsHolder : IApi {
    /**
     * The OAID arrives through callback, possibly later and on another thread.
     */
    fun getOaid(context: Context, callback: IdsCallback)

    fun setUid(context: Context, uid: String)

    fun setOaid(context: Context, oaid: String)

    /**
     * Starts collecting once the ids are set.
     */
    fun start(context: Context)

    fun onPageStart(context: Context, pageName: String)

    fun onPageEnd(context: Context, pageName: String)

    fun onResume(context: Context)

    fun onPause(context: Context)

    /**
     * Saves what is collected before the process ends.
     */
    fun onKillProcess(context: Context)
}

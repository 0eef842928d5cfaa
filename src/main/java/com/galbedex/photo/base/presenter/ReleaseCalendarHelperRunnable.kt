/*
 * Releases the shared calendar query helper and clears its stored reference.
 */
package com.galbedex.photo.base.presenter

/**
 * 用于释放数据库资源的Runnable
 */
class ReleaseCalendarHelperRunnable : Runnable {

    override fun run() {
        GlobalCalendarManager.mCalendarHelper?.release()
        GlobalCalendarManager.mCalendarHelper = null
    }
}

package com.bramerel.app.old.activity

import android.os.SystemClock

private const val DOUBLE_CLICK_INTERVAL = 500L
private var lastClickTime = 0L

/**
 * True when this call comes within half a second of the previous one (a tap too fast to act on).
 */
fun checkDoubleClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val tooFast = lastClickTime != 0L && now >= lastClickTime && now - lastClickTime < DOUBLE_CLICK_INTERVAL
    lastClickTime = now
    return tooFast
}

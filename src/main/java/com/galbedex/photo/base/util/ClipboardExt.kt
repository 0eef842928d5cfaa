package com.galbedex.photo.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts this text on the system clipboard.
 */
fun String.copy(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
}

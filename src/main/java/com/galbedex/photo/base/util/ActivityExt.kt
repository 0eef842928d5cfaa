/*
 * Extension helpers read extras from an activity's launching intent, returning a default when the
 * key is absent, with a null default read as zero.
 */
package com.galbedex.photo.base.util

import android.app.Activity

fun Activity.getIntExt(name: String, defaultValue: Int? = 0): Int {
    return if (intent.hasExtra(name)) {
        // A null default becomes 0 in both branches, so the result is never null.
        intent.getIntExtra(name, defaultValue ?: 0)
    } else {
        defaultValue ?: 0
    }
}

fun Activity.getLongExt(name: String, defaultValue: Long? = 0L): Long {
    return if (intent.hasExtra(name)) {
        intent.getLongExtra(name, defaultValue ?: 0)
    } else {
        defaultValue ?: 0
    }
}

fun Activity.getStringExt(name: String): String? {
    return if (intent.hasExtra(name)) {
        // the literal text "null" counts as no value
        intent.getStringExtra(name).takeIf { it != "null" }
    } else {
        null
    }
}

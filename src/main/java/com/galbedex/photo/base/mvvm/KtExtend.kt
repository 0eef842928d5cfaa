/*
 * Parses a string extra from the activity's intent as JSON into the given type with the shared
 * Gson instance; a missing or empty extra gives null.
 */
package com.galbedex.photo.base.mvvm

import android.app.Activity
import android.text.TextUtils
import com.galbedex.photo.common.GsonSingleton
import java.lang.reflect.Type

fun <T> Activity.getInstanceExtra(key: String, jsonClass: Type): T?{
    val value = intent.getStringExtra(key)
    return if (!TextUtils.isEmpty(value)) {
        GsonSingleton.getInstance().fromJson<T>(value, jsonClass)

    } else null
}

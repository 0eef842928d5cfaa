/*
 * Writes one Float under the given key name inside a DataStore edit, replacing any earlier value.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

private suspend fun MutablePreferences.saveFloatDataEdit(key: String, value: Float) {
    this[floatPreferencesKey(key)] = value
}

/*
 * Writes one Long under the given key name inside a DataStore edit, replacing any earlier value.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

private suspend fun MutablePreferences.saveLongDataEdit(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}

/*
 * Writes one Int under the given key name inside a DataStore edit, replacing any earlier value.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

private suspend fun MutablePreferences.saveIntDataEdit(key: String, value: Int) {
    this[intPreferencesKey(key)] = value
}

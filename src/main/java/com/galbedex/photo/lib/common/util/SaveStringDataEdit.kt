/*
 * Writes one String under the given key name inside a DataStore edit, replacing any earlier value.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

private suspend fun MutablePreferences.saveStringDataEdit(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}

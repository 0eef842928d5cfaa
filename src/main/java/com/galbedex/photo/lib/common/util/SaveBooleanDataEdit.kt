/*
 * Writes one Boolean under the given key name inside a DataStore edit, replacing any earlier
 * value.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

private suspend fun MutablePreferences.saveBooleanDataEdit(
    key: String,
    value: Boolean
) {
    this[booleanPreferencesKey(key)] = value
}

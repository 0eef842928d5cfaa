/*
 * Recovery step for a Preferences flow: read failures (IOException) are printed and swallowed,
 * while any other error is rethrown.
 */
package com.galbedex.photo.lib.common.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

private suspend fun FlowCollector<Preferences>.readStringFlowCatch(e: Throwable) {
    if (e is IOException) {
        e.printStackTrace()
        // Collectors then receive one empty Preferences in place of the failure.
        emit(emptyPreferences())
    } else {
        throw e
    }
}

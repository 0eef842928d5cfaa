/*
 * Stores a Float by passing the key and value to DataStoreUtils.saveFloatData from inside a
 * coroutine scope.
 */
package com.galbedex.photo.lib.common.util

import kotlinx.coroutines.CoroutineScope

//Float值存储
private suspend fun CoroutineScope.saveSyncFloatDataBlock(key: String, value: Float) {
    DataStoreUtils.saveFloatData(key,value)
}

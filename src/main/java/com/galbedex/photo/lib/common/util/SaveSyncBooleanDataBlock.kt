/*
 * Stores a Boolean by passing the key and value to DataStoreUtils.saveBooleanData from inside a
 * coroutine scope.
 */
package com.galbedex.photo.lib.common.util

import kotlinx.coroutines.CoroutineScope

//布尔值存储
private suspend fun CoroutineScope.saveSyncBooleanDataBlock(key: String, value: Boolean) {
    DataStoreUtils.saveBooleanData(key,value)
}

package com.galbedex.photo.lib.common.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The app's key-value settings on a preferences DataStore (one file per app). init must run
 * first, once per process (SmApp does it); later calls keep the store already open.
 */
object DataStoreUtils {
    private const val PREFERENCE_NAME = "sm_data_store"

    private lateinit var dataStore: DataStore<Preferences>

    @Synchronized
    fun init(context: Context) {
        if (!::dataStore.isInitialized) {
            val appContext = context.applicationContext ?: context
            dataStore = PreferenceDataStoreFactory.create(produceFile = {
                appContext.preferencesDataStoreFile(PREFERENCE_NAME)
            })
        }
    }

    /** Stores value under a boolean key; returns once it is written. */
    suspend fun saveBooleanData(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    /** Stores value under a float key; returns once it is written. */
    suspend fun saveFloatData(key: String, value: Float) {
        dataStore.edit { it[floatPreferencesKey(key)] = value }
    }
}

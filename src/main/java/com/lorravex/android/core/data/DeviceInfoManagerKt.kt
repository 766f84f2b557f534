/*
 * Adds a Context extension that holds the preferences store where the device identifier is kept.
 */
@file:JvmName("DeviceInfoManagerKt")

package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Renaming this store would open an empty file, so a new identifier would be generated.
 */
internal val Context.deviceDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "lorravex_device"
)

/*
 * Adds a Context extension that holds the preferences store for privacy consent.
 */
@file:JvmName("PrivacyManagerKt")

package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A separate file name keeps consent apart from the device identifier store.
 */
internal val Context.privacyDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "lorravex_privacy"
)

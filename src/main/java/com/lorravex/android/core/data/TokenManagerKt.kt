/*
 * Declares the preferences DataStore that TokenManager reads and writes, as a Context extension.
 */
@file:JvmName("TokenManagerKt")

package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.authDataStore by preferencesDataStore(name = "lorravex_auth")

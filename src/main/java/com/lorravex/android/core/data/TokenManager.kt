/*
 * Stores one access token string in the authDataStore preferences and exposes it both as a Flow
 * and as one-shot reads. saveToken and clearToken write through edit, so collectors of accessToken
 * see each change, and getToken and isLoggedIn read the first value of that same flow.
 */
package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class TokenManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val accessTokenKey = stringPreferencesKey("access_token")

    val accessToken: Flow<String?> = context.authDataStore.data.map { prefs ->
        prefs[accessTokenKey]
    }

    suspend fun saveToken(token: String) {
        context.authDataStore.edit { prefs ->
            prefs[accessTokenKey] = token
        }
    }

    suspend fun clearToken() {
        context.authDataStore.edit { prefs ->
            prefs.remove(accessTokenKey)
        }
    }

    /** One-shot read of the stored token, null when none is saved. */
    suspend fun getToken(): String? = accessToken.first()

    /**
     * True for any stored value; false only before a save or after clearToken.
     */
    suspend fun isLoggedIn(): Boolean = getToken() != null
}

/*
 * Keeps whether the user agreed to the privacy policy in its own preferences store. It offers the
 * value both as a live flow and as a one-time suspend check. Writes go through setPrivacyAgreed,
 * and flow collectors then see each new value.
 */
package com.lorravex.android.core.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 隐私政策管理器
 * 用于管理用户是否同意隐私政策
 */
@Singleton
class PrivacyManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The key is absent until the first write, and the flow reads an absent key as false.
     */
    private val hasAgreedKey = booleanPreferencesKey("has_agreed_privacy")
    
    /**
     * 获取用户是否同意隐私政策
     */
    val hasAgreedToPrivacy: Flow<Boolean> = context.privacyDataStore.data
        .map { preferences ->
            preferences[hasAgreedKey] ?: false
        }
    
    /**
     * 设置用户是否同意隐私政策
     */
    suspend fun setPrivacyAgreed(agreed: Boolean) {
        // The edit runs as one atomic transaction and suspends until the value is saved.
        context.privacyDataStore.edit { preferences ->
            preferences[hasAgreedKey] = agreed
        }
    }
    
    /**
     * 检查用户是否已经同意隐私政策
     */
    suspend fun hasAgreed(): Boolean {
        // Reads the current value once. This is false until true is written.
        return hasAgreedToPrivacy.first()
    }
}

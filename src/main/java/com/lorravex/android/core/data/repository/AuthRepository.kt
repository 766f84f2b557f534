/*
 * Declares the login, SMS code, logout and session-check operations; every call except isLoggedIn
 * returns a NetworkResult with no payload.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.network.NetworkResult

interface AuthRepository {
    suspend fun loginWithPassword(phone: String, password: String): NetworkResult<Unit>
    suspend fun sendSms(phone: String): NetworkResult<Unit>
    suspend fun loginWithSms(phone: String, code: String): NetworkResult<Unit>
    suspend fun logout(): NetworkResult<Unit>
    suspend fun isLoggedIn(): Boolean
}

/*
 * Implements authentication over ApiService, keeping the access token in TokenManager. Both login
 * paths build a request DTO, pass it to safeApiCall and save the returned accessToken in the
 * transform step. sendSms and logout go through safeApiCallUnit instead. Logout clears the stored
 * token after the server call, and isLoggedIn reads only TokenManager, with no network request.
 */
package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.dto.LoginPasswordRequest
import com.lorravex.android.core.network.dto.LoginSmsRequest
import com.lorravex.android.core.network.dto.SendSmsRequest
import com.lorravex.android.core.network.safeApiCall
import com.lorravex.android.core.network.safeApiCallUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every caller shares one instance and the same TokenManager.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val tokenManager: TokenManager
) : AuthRepository {

    override suspend fun loginWithPassword(phone: String, password: String): NetworkResult<Unit> {
        // The transform's value is whatever saveToken returns, which fills the Unit payload of the
        // result.
        return safeApiCall(
            call = { apiService.loginWithPassword(LoginPasswordRequest(phone, password)) },
            transform = { resp ->
                tokenManager.saveToken(resp.accessToken)
            }
        )
    }

    override suspend fun sendSms(phone: String): NetworkResult<Unit> {
        return safeApiCallUnit {
            apiService.sendSms(SendSmsRequest(phone))
        }
    }

    override suspend fun loginWithSms(phone: String, code: String): NetworkResult<Unit> {
        return safeApiCall(
            call = { apiService.loginWithSms(LoginSmsRequest(phone, code)) },
            transform = { resp ->
                tokenManager.saveToken(resp.accessToken)
            }
        )
    }

    override suspend fun logout(): NetworkResult<Unit> {
        val result = safeApiCallUnit { apiService.logout() }
        // Clearing follows the server call and ignores its result, so a logout whose result
        // reports failure still drops the local token.
        tokenManager.clearToken()
        return result
    }

    override suspend fun isLoggedIn(): Boolean {
        return tokenManager.isLoggedIn()
    }
}

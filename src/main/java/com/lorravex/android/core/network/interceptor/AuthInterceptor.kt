/*
 * Adds a bearer token to each request that passes through this OkHttp interceptor when
 * TokenManager has one, and otherwise forwards the request unchanged.
 */
package com.lorravex.android.core.network.interceptor

import com.lorravex.android.core.data.TokenManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept cannot suspend, so runBlocking holds the network thread until the token read
        // finishes.
        val token = runBlocking { tokenManager.getToken() }
        val request = if (token != null) {
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}

/*
 * Carries the access token read from the login reply's access_token JSON key.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "access_token")
    val accessToken: String,
)

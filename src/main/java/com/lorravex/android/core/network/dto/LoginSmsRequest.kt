/*
 * Login request body carrying phone and code under identically named JSON keys.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class LoginSmsRequest(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "code")
    val code: String,
)

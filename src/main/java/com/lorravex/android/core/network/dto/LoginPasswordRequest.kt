package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class LoginPasswordRequest(
    @Json(name = "phone") val phone: String,
    @Json(name = "password") val password: String,
)

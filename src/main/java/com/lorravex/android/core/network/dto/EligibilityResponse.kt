package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * reason says why entry is refused; it may be null when eligible.
 */
data class EligibilityResponse(
    @Json(name = "eligible") val eligible: Boolean,
    @Json(name = "reason") val reason: String?,
)

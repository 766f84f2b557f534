/*
 * Moshi-mapped payload whose single field serializes to the JSON key phone.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class SendSmsRequest(
    @Json(name = "phone") val phone: String,
)

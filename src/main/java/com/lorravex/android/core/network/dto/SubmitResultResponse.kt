/*
 * Reads a string id and an integer rank from the JSON keys id and rank.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class SubmitResultResponse(
    @Json(name = "id") val id: String,
    @Json(name = "rank") val rank: Int,
)

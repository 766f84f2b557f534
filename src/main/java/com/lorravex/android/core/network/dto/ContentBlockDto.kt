package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

// ── Content Blocks ──────────────────────────────────────────────────────────────

data class ContentBlockDto(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String
)

package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class EligibilityRequest(
    @Json(name = "event_entry_target_id") val eventEntryTargetId: String,
)

/*
 * Carries one result, tied to a registration id, as a JSON body; each property is written under
 * the snake_case key in its @Json annotation.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * All eight fields are required and non-null; speedData is a list of floats, while every other
 * measure is an Int.
 */
data class SubmitResultRequest(
    @Json(name = "registration_id") val registrationId: String,
    @Json(name = "count") val count: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "speed") val speed: Int,
    @Json(name = "max_streak") val maxStreak: Int,
    @Json(name = "avg_streak") val avgStreak: Int,
    @Json(name = "break_count") val breakCount: Int,
    @Json(name = "speed_data") val speedData: List<Float>,
)

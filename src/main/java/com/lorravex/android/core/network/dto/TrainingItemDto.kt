/*
 * Maps one JSON object with seven keys onto a training item, renaming duration_minutes,
 * cover_image and video_url to camelCase properties.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * Every property is a non-null String or Int with no default value.
 */
data class TrainingItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "level") val level: String,
    @Json(name = "duration_minutes") val durationMinutes: Int,
    @Json(name = "cover_image") val coverImage: String,
    @Json(name = "video_url") val videoUrl: String,
)

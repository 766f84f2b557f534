package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class EventDetailDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "cover_image") val coverImage: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "location") val location: String,
    @Json(name = "status") val status: String,
    @Json(name = "participant_count") val participantCount: Int,
    @Json(name = "organizer") val organizer: String,
    @Json(name = "rules") val rules: List<ContentBlockDto>,
    @Json(name = "rewards") val rewards: List<ContentBlockDto>,
    @Json(name = "extra_cards") val extraCards: List<ExtraCardDto>,
    @Json(name = "categories") val categories: List<String>,
)

data class ExtraCardDto(
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: List<ContentBlockDto>,
)

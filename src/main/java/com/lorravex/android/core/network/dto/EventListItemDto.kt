package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class EventListItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "cover_image") val coverImage: String,
    @Json(name = "banner_image") val bannerImage: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "location") val location: String,
    @Json(name = "status") val status: String,
    @Json(name = "participant_count") val participantCount: Int,
)

package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

// ── Competition result ─────────────────────────────────────────────────────────

data class CompetitionResultDto(
    @Json(name = "id") val id: String,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "event_title") val eventTitle: String,
    @Json(name = "event_item_id") val eventItemId: String?,
    @Json(name = "event_item_name") val eventItemName: String?,
    @Json(name = "group_id") val groupId: String?,
    @Json(name = "group_name") val groupName: String?,
    @Json(name = "completed_time") val completedTime: String,
    @Json(name = "count") val count: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "speed") val speed: Int?,
    @Json(name = "rank") val rank: Int,
    @Json(name = "max_streak") val maxStreak: Int?,
    @Json(name = "avg_streak") val avgStreak: Int?,
    @Json(name = "break_count") val breakCount: Int?,
    @Json(name = "best_moment") val bestMoment: String?,
    @Json(name = "speed_data") val speedData: List<Float>,
    // Team fields
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "team_members") val teamMembers: List<ResultTeamMemberDto>?,
    @Json(name = "average_per_person") val averagePerPerson: Int?,
    // Event category
    @Json(name = "category") val category: String? = null
)

/*
 * Moshi-mapped record of one registration that flattens event, event item, group and team details
 * into a single object read from snake_case JSON keys.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * Only groupName, teamName and teamMembers are declared nullable, so code reading them must handle
 * their absence; dates and both status fields stay raw strings with no parsing here.
 */
data class RegistrationItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "event_title") val eventTitle: String,
    @Json(name = "event_cover_image") val eventCoverImage: String,
    @Json(name = "event_entry_target_id") val eventEntryTargetId: String,
    @Json(name = "event_item_id") val eventItemId: String,
    @Json(name = "event_item_name") val eventItemName: String,
    @Json(name = "group_name") val groupName: String?,
    @Json(name = "event_start_date") val eventStartDate: String,
    @Json(name = "event_end_date") val eventEndDate: String,
    @Json(name = "event_location") val eventLocation: String,
    @Json(name = "status") val status: String,
    @Json(name = "registration_status") val registrationStatus: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "is_registration_owner") val isRegistrationOwner: Boolean,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "team_members") val teamMembers: List<RegistrationTeamMemberDto>?,
)

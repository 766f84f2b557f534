/*
 * One event registration entry mapped from snake_case JSON keys to camelCase properties, held in
 * MyEventRegistrationsResponseDto's items list.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * Status stays a raw string, and only groupName and teamName accept null.
 */
data class MyEventRegistrationDto(
    @Json(name = "registration_id")
    val registrationId: String,
    @Json(name = "registration_status")
    val registrationStatus: String,
    @Json(name = "event_entry_target_id")
    val eventEntryTargetId: String,
    @Json(name = "event_item_id")
    val eventItemId: String,
    @Json(name = "event_item_name")
    val eventItemName: String,
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "team_name")
    val teamName: String?,
    @Json(name = "can_manage")
    val canManage: Boolean,
    @Json(name = "can_compete")
    val canCompete: Boolean,
)

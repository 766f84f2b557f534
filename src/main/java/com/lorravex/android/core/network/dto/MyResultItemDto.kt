/*
 * One result record tied to a registration and an event, mapped from snake_case JSON keys;
 * completedTime stays a raw string.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * The event item and group fields are nullable, and category defaults to null, so Kotlin callers
 * may leave it out when constructing.
 */
data class MyResultItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "registration_id")
    val registrationId: String,
    @Json(name = "event_id")
    val eventId: String,
    @Json(name = "event_title")
    val eventTitle: String,
    @Json(name = "event_item_id")
    val eventItemId: String?,
    @Json(name = "event_item_name")
    val eventItemName: String?,
    @Json(name = "group_id")
    val groupId: String?,
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "completed_time")
    val completedTime: String,
    @Json(name = "count")
    val count: Int,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "category")
    val category: String? = null,
)

/*
 * Reads a user's profile from JSON, mapping snake_case keys such as profile_complete and
 * best_count onto camelCase properties.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * avatarId is the only nullable property; the other seven, including the profileComplete flag and
 * both counts, are declared non-null.
 */
data class UserResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "avatar_id") val avatarId: String?,
    @Json(name = "gender") val gender: String,
    @Json(name = "profile_complete") val profileComplete: Boolean,
    @Json(name = "registered_events_count") val registeredEventsCount: Int,
    @Json(name = "best_count") val bestCount: Int,
)

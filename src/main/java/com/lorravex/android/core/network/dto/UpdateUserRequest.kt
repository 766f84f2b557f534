/*
 * Request body with three optional fields for a user's name, gender and avatar id.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so an instance can be built with any subset set.
 */
data class UpdateUserRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "avatar_id") val avatarId: String? = null,
)

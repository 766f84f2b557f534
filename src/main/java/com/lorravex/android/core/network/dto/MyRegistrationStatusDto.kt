/*
 * Registration status mapped from JSON; status and category stay raw strings, and only teamName
 * may be null.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class MyRegistrationStatusDto(
    @Json(name = "registration_id")
    val registrationId: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "team_name")
    val teamName: String?,
    @Json(name = "can_manage")
    val canManage: Boolean,
)

/*
 * Moshi-mapped team member row carrying a user name and integer count, rank and contribution
 * values.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class ResultTeamMemberDto(
    @Json(name = "user_name") val userName: String,
    @Json(name = "count") val count: Int,
    @Json(name = "rank") val rank: Int,
    @Json(name = "contribution") val contribution: Int,
)

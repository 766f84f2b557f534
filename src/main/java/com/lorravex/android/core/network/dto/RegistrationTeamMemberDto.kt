/*
 * Moshi-mapped team member entry nested in a registration's teamMembers list, holding three
 * non-null strings.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class RegistrationTeamMemberDto(
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "id_card_last4") val idCardLast4: String,
)

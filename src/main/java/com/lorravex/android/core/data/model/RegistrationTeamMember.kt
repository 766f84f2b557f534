/*
 * One team member on a registration: name, phone and ID-card suffix.
 */
package com.lorravex.android.core.data.model

data class RegistrationTeamMember(
    val name: String,
    val phone: String,
    val idCardLast4: String,
)

/*
 * Carries one event registration together with copies of its event's details, the registration
 * status and an optional team roster.
 */
package com.lorravex.android.core.data.model

/**
 * Only id, eventId and registrationStatus must be given; groupName and teamName default to null,
 * and the other text fields default to empty.
 */
data class Registration(
    val id: String,
    val eventId: String,
    val eventTitle: String = "",
    val eventCoverImage: String = "",
    val eventEntryTargetId: String = "",
    val eventItemId: String = "",
    val eventItemName: String = "",
    val groupName: String? = null,
    val eventStartDate: String = "",
    val eventEndDate: String = "",
    val eventLocation: String = "",
    val eventStatus: EventStatus = EventStatus.UPCOMING,
    val registrationStatus: RegistrationStatus,
    val createdAt: String = "",
    val isRegistrationOwner: Boolean = false,
    val teamName: String? = null,
    val teamMembers: List<RegistrationTeamMember> = emptyList(),
)

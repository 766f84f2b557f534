/*
 * Holds a registration's status, entry target, event item, optional group and team names, and
 * manage and compete flags.
 */
package com.lorravex.android.core.data.model

data class MyEventRegistration(
    val registrationId: String,
    val registrationStatus: RegistrationStatus,
    val eventEntryTargetId: String,
    val eventItemId: String,
    val eventItemName: String,
    val groupName: String?,
    val teamName: String?,
    val canManage: Boolean,
    val canCompete: Boolean,
)

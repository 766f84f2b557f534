/*
 * Holds a registration's status, category, optional team name and a manage flag.
 */
package com.lorravex.android.core.data.model

data class MyRegistrationStatus(
    val registrationId: String,
    val status: RegistrationStatus,
    val category: String,
    val teamName: String?,
    val canManage: Boolean,
)

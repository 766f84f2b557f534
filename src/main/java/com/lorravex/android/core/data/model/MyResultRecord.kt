/*
 * Holds one result for a registration and event, with optional item and group fields, a string
 * completion time, a count and a duration.
 */
package com.lorravex.android.core.data.model

data class MyResultRecord(
    val id: String,
    val registrationId: String,
    val eventId: String,
    val eventTitle: String,
    val eventItemId: String?,
    val eventItemName: String?,
    val groupId: String?,
    val groupName: String?,
    val completedTime: String,
    val count: Int,
    val duration: Int,
    val category: String = "",
)

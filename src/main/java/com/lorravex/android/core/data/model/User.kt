/*
 * Holds a user's profile and event tallies; unset optional fields default to null, zero, false, or
 * 保密 for gender.
 */
package com.lorravex.android.core.data.model

data class User(
    val id: String,
    val name: String,
    val phone: String,
    val avatar: String? = null,
    val avatarId: String? = null,
    val email: String? = null,
    val gender: String = "保密",
    val boundSchool: String? = null,
    val registeredEventsCount: Int = 0,
    val completedEventsCount: Int = 0,
    val totalScore: Int = 0,
    val bestCount: Int = 0,
    val profileComplete: Boolean = false
)

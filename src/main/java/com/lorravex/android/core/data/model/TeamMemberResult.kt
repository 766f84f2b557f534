/*
 * Holds a user's count, rank and contribution figures, with an optional avatar reference.
 */
package com.lorravex.android.core.data.model

data class TeamMemberResult(
    val userId: String,
    val userName: String,
    val avatarRes: String? = null,
    val count: Int,
    val rank: Int,
    val contribution: Int,
)

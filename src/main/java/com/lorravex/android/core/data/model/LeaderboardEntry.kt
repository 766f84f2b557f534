/*
 * One leaderboard row; only avatar may be null, and it defaults to null.
 */
package com.lorravex.android.core.data.model

data class LeaderboardEntry(
    val rank: Int,
    val userId: String,
    val userName: String,
    val avatar: String? = null,
    val count: Int,
    val speed: Int,
    val completedTime: String,
)

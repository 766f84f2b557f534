/*
 * Holds one training item's text, level, length in minutes and media locations.
 */
package com.lorravex.android.core.data.model

data class Training(
    val id: String,
    val title: String,
    val description: String,
    val level: String,
    val durationMinutes: Int,
    val coverImage: String,
    val videoUrl: String
)

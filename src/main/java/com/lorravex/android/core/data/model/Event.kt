/*
 * Holds one event's details as an immutable data class; only id, title, coverImage, startDate,
 * endDate, location and status must be given, and every other field has a default.
 */
package com.lorravex.android.core.data.model

/**
 * Dates and the registration deadline stay plain strings and are never parsed here; fee and level
 * default to fixed non-empty text, while the other strings default to empty.
 */
data class Event(
    val id: String,
    val title: String,
    val coverImage: String,
    val bannerImage: String = "",
    val startDate: String,
    val endDate: String,
    val location: String,
    val status: EventStatus,
    val participantCount: Int = 0,
    val description: String = "",
    val organizer: String = "",
    val contactPhone: String = "",
    val maxParticipants: Int = 0,
    val registrationDeadline: String = "",
    val fee: String = "免费",
    val eventType: EventType = EventType.INDIVIDUAL_SPEED,
    val level: String = "市级赛事",
    val rewardDescription: String = "",
    val rules: List<ContentBlock> = emptyList(),
    val rewards: List<ContentBlock> = emptyList(),
    val extraCards: List<ExtraCard> = emptyList(),
    val categories: List<String> = emptyList(),
)

/*
 * Names the three formats an Event can take; INDIVIDUAL_SPEED is Event's default.
 */
package com.lorravex.android.core.data.model

enum class EventType {
    INDIVIDUAL_SPEED,
    INDIVIDUAL_POINTS,
    TEAM_CHALLENGE,
}

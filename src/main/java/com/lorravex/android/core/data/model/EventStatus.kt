/*
 * Names the four status values an Event can carry, in declaration order.
 */
package com.lorravex.android.core.data.model

enum class EventStatus {
    REGISTERING,
    UPCOMING,
    ONGOING,
    FINISHED,
}

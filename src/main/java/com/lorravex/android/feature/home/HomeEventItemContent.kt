/*
 * Renders one event of a lazy list as an EventCard. It picks the event by index and converts the
 * data model's status and dates into the card's fields. Clicks are wired to a navigation callback
 * bound to that event.
 */
package com.lorravex.android.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.designsystem.component.EventCard
import com.lorravex.android.core.designsystem.component.EventCardData
import com.lorravex.android.core.designsystem.component.EventStatus as CardEventStatus

internal class HomeEventItemContent(
    private val items: List<Event>,
    private val onNavigateToEventDetail: (Event) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, or this throws.
        val event = items[index]
        EventCard(
            event = EventCardData(
                id = event.id,
                title = event.title,
                description = event.description,
                imageUrl = event.coverImage,
                imageRes = imageRes(event.id),
                status = when (event.status) {
                    EventStatus.REGISTERING -> CardEventStatus.REGISTERING
                    EventStatus.ONGOING -> CardEventStatus.ONGOING
                    EventStatus.UPCOMING -> CardEventStatus.UPCOMING
                    // FINISHED has no same-named card status, so it is shown as ENDED.
                    EventStatus.FINISHED -> CardEventStatus.ENDED
                },
                dateInfo = "${event.startDate} - ${event.endDate.substring(5)}",
                participantCount = event.participantCount,
            ),
            onEventClick = HomeEventClick(onNavigateToEventDetail, event),
        )
    }
}

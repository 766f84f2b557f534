/*
 * Holds the events list screen's state: a loading flag, the events, and an optional error message
 * with its category.
 */
package com.lorravex.android.feature.events

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.network.NetworkErrorType

data class EventsUiState(
    val isLoading: Boolean = true,
    val events: List<Event> = emptyList(),
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER
)

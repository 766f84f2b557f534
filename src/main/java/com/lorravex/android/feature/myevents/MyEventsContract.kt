/*
 * Declares the state, input and output types for a list of registrations paired with their events.
 * Every navigation case in UiEvent has a UiEffect counterpart with the same name and payload.
 */
package com.lorravex.android.feature.myevents

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.Registration

object MyEventsContract {

    /**
     * Pairs one Registration with its Event, so each list entry carries both.
     */
    data class RegistrationWithEvent(
        val registration: Registration,
        val event: Event,
    )

    /**
     * With all defaults this is an empty, not-loading state with no error, and selectedFilter
     * starts as the literal "全部".
     */
    data class UiState(
        val registrations: List<RegistrationWithEvent> = emptyList(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val requiresLogin: Boolean = false,
        val currentUserName: String? = null,
        val selectedFilter: String = "全部",
    )

    sealed interface UiEvent {
        data object LoadEvents : UiEvent
        data object NavigateToLogin : UiEvent
        data object NavigateBack : UiEvent
        /**
         * Only LoadEvents and this case have no matching UiEffect.
         */
        data class FilterChanged(val filter: String) : UiEvent
        data class NavigateToEventDetail(val eventId: String) : UiEvent
        data class NavigateToCompetition(val eventId: String) : UiEvent
        data class NavigateToResult(val eventId: String) : UiEvent
    }

    /**
     * Each case either has no data or carries just an eventId string.
     */
    sealed interface UiEffect {
        data object NavigateToLogin : UiEffect
        data object NavigateBack : UiEffect
        data class NavigateToEventDetail(val eventId: String) : UiEffect
        data class NavigateToCompetition(val eventId: String) : UiEffect
        data class NavigateToResult(val eventId: String) : UiEffect
    }
}

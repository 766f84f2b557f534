/*
 * Declares event lookups: a filtered, paged event list, one event's detail, and the caller's
 * registration status and registrations for a given event.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.MyEventRegistration
import com.lorravex.android.core.data.model.MyRegistrationStatus
import com.lorravex.android.core.network.NetworkResult

interface EventRepository {
    /**
     * The three filters default to null, and paging defaults to page 1 with 20 items.
     */
    suspend fun getEvents(level: String? = null, status: String? = null, featured: Boolean? = null, page: Int = 1, size: Int = 20): NetworkResult<List<Event>>
    suspend fun getEventDetail(eventId: String): NetworkResult<Event>
    suspend fun getMyRegistrationStatus(eventId: String): NetworkResult<MyRegistrationStatus>
    suspend fun getMyEventRegistrations(eventId: String): NetworkResult<List<MyEventRegistration>>
}

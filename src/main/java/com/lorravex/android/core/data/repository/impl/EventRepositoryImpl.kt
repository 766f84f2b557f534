/*
 * Fetches events and the user's event registrations through ApiService and turns the network DTOs
 * into domain models. Each public method passes an API call and a transform to safeApiCall, which
 * produces the NetworkResult the caller receives. The transforms use the private extension mappers
 * further down. No state is kept beyond the injected ApiService, so the calls need no particular
 * order.
 */
package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.model.ContentBlock
import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.ExtraCard
import com.lorravex.android.core.data.model.MyEventRegistration
import com.lorravex.android.core.data.model.MyRegistrationStatus
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.data.model.toDomain
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.dto.EventDetailDto
import com.lorravex.android.core.network.dto.EventListItemDto
import com.lorravex.android.core.network.dto.MyEventRegistrationDto
import com.lorravex.android.core.network.safeApiCall

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared by injection, which works because the class keeps no per-call state.
 */
@Singleton
class EventRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : EventRepository {


    /**
     * The nullable filters and the paging values go to the API unchanged.
     */
    override suspend fun getEvents(
        level: String?,
        status: String?,
        featured: Boolean?,
        page: Int,
        size: Int
    ): NetworkResult<List<Event>> {
        // Only the response's items list is mapped, so nothing else from the page response reaches
        // callers.
        return safeApiCall(
            call = { apiService.getEvents(level, status, featured, page, size) },
            transform = { response -> response.items.map { it.toDomain() } }
        )
    }

    override suspend fun getEventDetail(eventId: String): NetworkResult<Event> {
        return safeApiCall(
            call = { apiService.getEventDetail(eventId) },
            transform = { it.toDomain() }
        )
    }

    override suspend fun getMyRegistrationStatus(eventId: String): NetworkResult<MyRegistrationStatus> {
        return safeApiCall(
            call = { apiService.getMyRegistrationStatus(eventId) },
            transform = { it.toDomain() }
        )
    }

    /**
     * Each registration item goes through the private MyEventRegistrationDto mapper.
     */
    override suspend fun getMyEventRegistrations(eventId: String): NetworkResult<List<MyEventRegistration>> {
        return safeApiCall(
            call = { apiService.getMyEventRegistrations(eventId) },
            transform = { response -> response.items.map { it.toDomain() } }
        )
    }

    /**
     * List items fill only the summary fields plus bannerImage, and the other Event fields keep
     * their defaults.
     */
    private fun EventListItemDto.toDomain(): Event = Event(
        id = id,
        title = title,
        coverImage = coverImage,
        bannerImage = bannerImage,
        startDate = startDate,
        endDate = endDate,
        location = location,
        status = parseStatus(status),
        participantCount = participantCount
    )

    /**
     * The nested rule, reward and card DTOs are copied into ContentBlock type and content pairs,
     * and each extra card maps its blocks the same way.
     */
    private fun EventDetailDto.toDomain(): Event = Event(
        id = id,
        title = title,
        coverImage = coverImage,
        startDate = startDate,
        endDate = endDate,
        location = location,
        status = parseStatus(status),
        participantCount = participantCount,
        description = buildDescription(),
        organizer = organizer,
        rules = rules.map { ContentBlock(it.type, it.content) },
        rewards = rewards.map { ContentBlock(it.type, it.content) },
        extraCards = extraCards.map { card ->
            ExtraCard(
                title = card.title,
                content = card.content.map { block -> ContentBlock(block.type, block.content) }
            )
        },
        categories = categories
    )

    // Unknown statuses fall back to UPCOMING
    private fun parseStatus(status: String): EventStatus = when (status) {
        "REGISTERING" -> EventStatus.REGISTERING
        "ONGOING" -> EventStatus.ONGOING
        "FINISHED" -> EventStatus.FINISHED
        else -> EventStatus.UPCOMING
    }

    /**
     * Joins only the rules of type "text" with newlines. For example, rules [text "A", image "x",
     * text "B"] give "A\nB", and no text rules give an empty string.
     */
    private fun EventDetailDto.buildDescription(): String {
        return rules.filter { it.type == "text" }.joinToString("\n") { it.content }
    }

    /**
     * The status string is parsed by RegistrationStatus.fromString, and every other field is
     * copied as is.
     */
    private fun MyEventRegistrationDto.toDomain(): MyEventRegistration = MyEventRegistration(
        registrationId = registrationId,
        registrationStatus = RegistrationStatus.fromString(registrationStatus),
        eventEntryTargetId = eventEntryTargetId,
        eventItemId = eventItemId,
        eventItemName = eventItemName,
        groupName = groupName,
        teamName = teamName,
        canManage = canManage,
        canCompete = canCompete
    )
}

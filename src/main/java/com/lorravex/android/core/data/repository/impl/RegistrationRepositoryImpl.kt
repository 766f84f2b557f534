package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.data.model.Registration
import com.lorravex.android.core.data.model.RegistrationStatus
import com.lorravex.android.core.data.model.RegistrationTeamMember
import com.lorravex.android.core.data.repository.RegistrationRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.dto.RegistrationItemDto
import com.lorravex.android.core.network.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : RegistrationRepository {

    /**
     * Inside the mapping lambda, page is the response body and shadows the Int page argument that
     * was already sent with the request.
     */
    override suspend fun getMyRegistrations(status: String?, registrationStatus: String?, page: Int, size: Int): NetworkResult<List<Registration>> =
        safeApiCall(
            { apiService.getMyRegistrations(status, registrationStatus, page, size) },
            { page -> page.items.map { it.toDomain() } }
        )

    private fun RegistrationItemDto.toDomain(): Registration {
        // The arguments are positional, so their order must match the Registration constructor. A
        // null teamMembers list becomes an empty list.
        return Registration(
            id,
            eventId,
            eventTitle,
            eventCoverImage,
            eventEntryTargetId,
            eventItemId,
            eventItemName,
            groupName,
            eventStartDate,
            eventEndDate,
            eventLocation,
            parseEventStatus(status),
            RegistrationStatus.fromString(registrationStatus),
            createdAt,
            isRegistrationOwner,
            teamName,
            teamMembers?.map { RegistrationTeamMember(it.name, it.phone, it.idCardLast4) }.orEmpty()
        )
    }

    /**
     * Matching is exact and case-sensitive, so any other string, such as "registering" or
     * "CANCELLED", falls back to UPCOMING.
     */
    private fun parseEventStatus(status: String): EventStatus = when (status) {
        "REGISTERING" -> EventStatus.REGISTERING
        "ONGOING" -> EventStatus.ONGOING
        "FINISHED" -> EventStatus.FINISHED
        else -> EventStatus.UPCOMING
    }
}

/*
 * Declares a paged lookup of the caller's registrations, filterable by two separate status strings
 * that both default to null.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.Registration
import com.lorravex.android.core.network.NetworkResult

interface RegistrationRepository {
    suspend fun getMyRegistrations(status: String? = null, registrationStatus: String? = null, page: Int = 1, size: Int = 20): NetworkResult<List<Registration>>
}

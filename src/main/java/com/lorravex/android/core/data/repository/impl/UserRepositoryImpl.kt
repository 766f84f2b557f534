package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.dto.ChangePasswordRequest
import com.lorravex.android.core.network.dto.UpdateUserRequest
import com.lorravex.android.core.network.dto.UserResponse
import com.lorravex.android.core.network.safeApiCall
import com.lorravex.android.core.network.safeApiCallUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : UserRepository {

    /**
     * The first lambda makes the request and the second maps the response body to User.
     */
    override suspend fun getMe(): NetworkResult<User> =
        safeApiCall({ apiService.getMe() }) { it.toDomain() }

    override suspend fun updateMe(name: String?, gender: String?, avatarId: String?): NetworkResult<User> =
        safeApiCall({ apiService.updateMe(UpdateUserRequest(name = name, gender = gender, avatarId = avatarId)) }) { it.toDomain() }

    /**
     * oldPassword may be null; the arguments are passed by position as old then new, so swapping
     * the constructor order would swap them.
     */
    override suspend fun changePassword(oldPassword: String?, newPassword: String): NetworkResult<Unit> =
        safeApiCallUnit { apiService.changePassword(ChangePasswordRequest(oldPassword, newPassword)) }

    /**
     * safeApiCallUnit is given only the call, since there is no response body to map.
     */
    override suspend fun deleteAccount(): NetworkResult<Unit> =
        safeApiCallUnit { apiService.deleteAccount() }

    // region: Extension mapper
    private fun UserResponse.toDomain() = User(
        id                   = id,
        name                 = name,
        phone                = phone,
        avatarId             = avatarId,
        gender               = gender,
        profileComplete      = profileComplete,
        registeredEventsCount = registeredEventsCount,
        bestCount            = bestCount
    )
    // endregion
}

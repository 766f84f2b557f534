/*
 * Declares profile read and update, account deletion and password change; updateMe fields default
 * to null, and oldPassword is nullable while newPassword is required.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.network.NetworkResult

interface UserRepository {
    suspend fun getMe(): NetworkResult<User>
    suspend fun updateMe(name: String? = null, gender: String? = null, avatarId: String? = null): NetworkResult<User>
    suspend fun deleteAccount(): NetworkResult<Unit>
    suspend fun changePassword(oldPassword: String?, newPassword: String): NetworkResult<Unit>
}

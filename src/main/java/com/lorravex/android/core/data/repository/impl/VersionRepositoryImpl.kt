/*
 * Asks the backend for version information about this build by sending a fixed client type and the
 * app's BuildConfig.VERSION_CODE, then maps the reply to VersionInfo.
 */
package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.BuildConfig
import com.lorravex.android.core.data.model.VersionInfo
import com.lorravex.android.core.data.model.toDomain
import com.lorravex.android.core.data.repository.VersionRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.safeApiCall
import javax.inject.Inject

class VersionRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : VersionRepository {

    companion object {
        /**
         * Sent as the client type on every version check.
         */
        private const val CLIENT_TYPE = "android"
    }

    override suspend fun checkVersion(): NetworkResult<VersionInfo> {
        return safeApiCall(
            call = { apiService.getVersionInfo(CLIENT_TYPE, BuildConfig.VERSION_CODE) },
            transform = { dto -> dto.toDomain() }
        )
    }
}

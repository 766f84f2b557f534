/*
 * Declares a single version check returning VersionInfo wrapped in NetworkResult.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.VersionInfo
import com.lorravex.android.core.network.NetworkResult

interface VersionRepository {
    suspend fun checkVersion(): NetworkResult<VersionInfo>
}

/*
 * Copies each field of the network VersionInfoDto into a domain VersionInfo unchanged; the file
 * annotation fixes the Java-facing class name as VersionInfoKt.
 */
@file:JvmName("VersionInfoKt")

package com.lorravex.android.core.data.model

import com.lorravex.android.core.network.dto.VersionInfoDto

fun VersionInfoDto.toDomain(): VersionInfo {
    return VersionInfo(
        latestVersion = latestVersion,
        latestBuildNumber = latestBuildNumber,
        forceUpdate = forceUpdate,
        title = title,
        description = description,
        downloadUrl = downloadUrl,
        hasUpdate = hasUpdate
    )
}

/*
 * Holds the version-check response that a Moshi-generated adapter maps from snake_case JSON keys.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the generated adapter fails parsing when a key is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class VersionInfoDto(
    @Json(name = "latest_version") val latestVersion: String,
    @Json(name = "latest_build_number") val latestBuildNumber: Int,
    @Json(name = "force_update") val forceUpdate: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "download_url") val downloadUrl: String,
    @Json(name = "has_update") val hasUpdate: Boolean
)

package com.lorravex.android.core.data.model

/**
 * hasUpdate and forceUpdate are taken as given, not computed from latestBuildNumber.
 */
data class VersionInfo(
    val latestVersion: String,
    val latestBuildNumber: Int,
    val forceUpdate: Boolean,
    val title: String,
    val description: String,
    val downloadUrl: String,
    val hasUpdate: Boolean
) {
    /** The description's lines, each one change of the release. */
    val contents: List<String> get() = description.lines().filter { it.isNotBlank() }
}

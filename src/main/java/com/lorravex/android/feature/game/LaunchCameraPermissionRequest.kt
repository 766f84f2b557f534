/*
 * Wraps a camera permission state as a plain callback that launches the permission request when
 * invoked.
 */
package com.lorravex.android.feature.game

import com.google.accompanist.permissions.PermissionState

internal class LaunchCameraPermissionRequest(
    private val cameraPermissionState: PermissionState,
) : () -> Unit {
    override fun invoke() {
        cameraPermissionState.launchPermissionRequest()
    }
}

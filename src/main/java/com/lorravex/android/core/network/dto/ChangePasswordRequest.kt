/*
 * Moshi request body with snake_case password keys; the old password may be null.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @Json(name = "old_password") val oldPassword: String?,
    @Json(name = "new_password") val newPassword: String
)

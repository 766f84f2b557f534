/*
 * Models a server reply whose code 0 marks success, plus a message and an optional payload.
 */
package com.lorravex.android.core.network

import com.squareup.moshi.Json

data class ApiResponse<T>(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: T?
) {
    val isSuccess: Boolean get() = code == 0
}

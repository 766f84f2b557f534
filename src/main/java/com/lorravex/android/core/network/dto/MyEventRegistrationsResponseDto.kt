/*
 * Wraps the JSON items array as a list of MyEventRegistrationDto entries.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class MyEventRegistrationsResponseDto(
    @Json(name = "items")
    val items: List<MyEventRegistrationDto>,
)

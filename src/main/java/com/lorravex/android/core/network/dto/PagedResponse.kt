/*
 * Moshi-mapped envelope for one page of items of type T, with paging counts.
 */
package com.lorravex.android.core.network.dto

import com.squareup.moshi.Json

data class PagedResponse<T>(
    @Json(name = "total") val total: Int,
    @Json(name = "page") val page: Int,
    @Json(name = "size") val size: Int,
    @Json(name = "items") val items: List<T>,
)

/*
 * Pairs a heading with content blocks, held in Event's extraCards list.
 */
package com.lorravex.android.core.data.model

data class ExtraCard(
    val title: String,
    val content: List<ContentBlock>,
)

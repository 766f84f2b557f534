package com.lorravex.android.core.data.model

// 内容块
data class ContentBlock(
    val type: String,
    val content: String
)

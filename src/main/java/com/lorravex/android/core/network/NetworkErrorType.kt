package com.lorravex.android.core.network

// 网络错误类型分类
enum class NetworkErrorType { NETWORK, SERVER }

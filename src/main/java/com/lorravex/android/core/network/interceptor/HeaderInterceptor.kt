package com.lorravex.android.core.network.interceptor

import com.lorravex.android.BuildConfig
import com.lorravex.android.core.data.DeviceInfoManager
import com.lorravex.android.core.network.util.DeviceInfoProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HeaderInterceptor - 统一添加客户端标识和请求追踪头
 * 
 * 添加的请求头：
 * - X-Request-Id: UUID v4，每次请求唯一
 * - X-App-Version: 应用版本号
 * - X-App-Build: 应用构建号
 * - X-Platform: android
 * - X-OS-Version: 系统版本
 * - X-Device-Model: 设备型号
 * - X-Device-Id: 设备 ID
 * - X-Network-Type: 网络类型
 * - X-Channel: official
 * - Accept-Language: 系统语言
 */
class HeaderInterceptor @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val deviceInfoManager: DeviceInfoManager
) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        // getDeviceId suspends, so runBlocking holds this OkHttp thread until the ID is returned.
        val originalRequest = chain.request()
        
        // 获取设备 ID
        val deviceId = runBlocking { deviceInfoManager.getDeviceId() }
        
        // addHeader appends rather than replaces, so a header already set on the original request
        // is sent twice.
        val requestBuilder = originalRequest.newBuilder()
            // 请求追踪 ID
            .addHeader("X-Request-Id", UUID.randomUUID().toString())
            // 应用信息
            .addHeader("X-App-Version", BuildConfig.VERSION_NAME)
            .addHeader("X-App-Build", BuildConfig.VERSION_CODE.toString())
            .addHeader("X-Platform", "android")
            // 系统信息
            .addHeader("X-OS-Version", deviceInfoProvider.osVersion)
            .addHeader("X-Device-Model", deviceInfoProvider.deviceModel)
            .addHeader("X-Device-Id", deviceId)
            // 网络和语言
            .addHeader("X-Network-Type", deviceInfoProvider.getNetworkType())
            .addHeader("X-Channel", BuildConfig.APP_CHANNEL)
            .addHeader("Accept-Language", deviceInfoProvider.language)
        
        // Each call generates a fresh X-Request-Id, so a retried call gets a new ID.
        return chain.proceed(requestBuilder.build())
    }
}

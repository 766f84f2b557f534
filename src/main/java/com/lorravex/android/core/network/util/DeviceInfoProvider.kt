package com.lorravex.android.core.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.util.Locale

/**
 * Device facts that HeaderInterceptor sends with every request.
 */
class DeviceInfoProvider(private val context: Context) {
    val osVersion: String get() = "Android ${Build.VERSION.RELEASE}"

    val deviceModel: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    val language: String get() = Locale.getDefault().toLanguageTag()

    /** wifi, cellular, ethernet, other, or none when there is no active network. */
    fun getNetworkType(): String {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return "none"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}

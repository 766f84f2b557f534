/*
 * Builds the shared HTTP stack: Moshi and an OkHttpClient feed one Retrofit, which yields the
 * ApiService proxy. The client carries a header interceptor built from both device-info objects
 * and an auth interceptor built from TokenManager. Every provider is @Singleton in
 * SingletonComponent, so all consumers share one client, one Retrofit and one ApiService, and
 * BASE_URL is read once, when Retrofit is first built.
 */
package com.lorravex.android.core.di

import android.content.Context
import com.lorravex.android.BuildConfig
import com.lorravex.android.core.data.DeviceInfoManager
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.interceptor.AuthInterceptor
import com.lorravex.android.core.network.interceptor.HeaderInterceptor
import com.lorravex.android.core.network.util.DeviceInfoProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Network dependency providing module.
 * 提供网络相关依赖。
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // addLast puts the reflective Kotlin adapter after Moshi's built-in ones, so standard
        // types keep those adapters and only other Kotlin classes fall back to reflection.
        return Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideDeviceInfoProvider(@ApplicationContext context: Context): DeviceInfoProvider {
        return DeviceInfoProvider(context)
    }

    /**
     * 提供DeviceInfoManager单例实例。
     *
     * Provides DeviceInfoManager singleton instance.
     */
    @Provides
    @Singleton
    fun provideDeviceInfoManager(@ApplicationContext context: Context): DeviceInfoManager {
        return DeviceInfoManager(context)
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        deviceInfoProvider: DeviceInfoProvider,
        deviceInfoManager: DeviceInfoManager
    ): HeaderInterceptor {
        return HeaderInterceptor(deviceInfoProvider, deviceInfoManager)
    }

    @Provides
    @Singleton
    fun provideAuthInterceptor(tokenManager: TokenManager): AuthInterceptor {
        return AuthInterceptor(tokenManager)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so HeaderInterceptor sees each request before
        // AuthInterceptor does; a call that exceeds any of the 10-second limits fails with an
        // IOException.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Retrofit throws IllegalArgumentException here unless the base URL ends with a slash, so
        // both the system property and the build value must keep that form.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // The returned proxy turns each ApiService method call into a request on this Retrofit's
        // client.
        return retrofit.create(ApiService::class.java)
    }

    private val BASE_URL: String
        get() {
            // The system property points the app at another server, such as the local stand-in.
            return System.getProperty("lorravex.baseUrl") ?: BuildConfig.BASE_URL
        }
}

/*
 * Runs a suspend Retrofit call and returns a NetworkResult instead of letting it throw. A reply
 * whose code is not 0 becomes an Error carrying the server's message and code, and thrown
 * exceptions map to fixed messages, with timeouts and I/O failures tagged NETWORK. safeApiCall
 * also requires non-null data and maps it through transform, while safeApiCallUnit ignores data.
 */
package com.lorravex.android.core.network

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

// 网络请求统一封装，把接口错误(code!=0)、网络异常、超时等情况统一转换为 NetworkResult
suspend fun <T, R> safeApiCall(
    call: suspend () -> ApiResponse<T>,
    transform: suspend (T) -> R
): NetworkResult<R> {
    return try {
        val response = call()
        if (!response.isSuccess) {
            NetworkResult.Error(response.message, response.code)
        } else {
            val data = response.data
                ?: return NetworkResult.Error("接口返回数据为空")
            NetworkResult.Success(transform(data))
        }
    } catch (e: SocketTimeoutException) {
        // Caught before IOException because SocketTimeoutException is a subclass of it; swapping
        // the order would report timeouts as connection failures.
        NetworkResult.Error("请求超时，请稍后重试", errorType = NetworkErrorType.NETWORK)
    } catch (e: HttpException) {
        // For example, a 503 reply gives a message ending in (HTTP 503), with no NETWORK tag.
        NetworkResult.Error("网络请求失败 (HTTP ${e.code()})")
    } catch (e: IOException) {
        NetworkResult.Error("网络连接失败，请检查网络设置", errorType = NetworkErrorType.NETWORK)
    } catch (e: CancellationException) {
        // A cancelled caller is no failed request: the cancellation goes on up.
        throw e
    } catch (e: Exception) {
        // Also catches exceptions thrown by transform, since transform runs inside the try.
        NetworkResult.Error(e.message ?: "未知错误")
    }
}

// 处理只需要判断成功/失败、不关心 data 内容的接口
suspend fun safeApiCallUnit(
    call: suspend () -> ApiResponse<*>
): NetworkResult<Unit> {
    return try {
        val response = call()
        if (response.isSuccess) {
            NetworkResult.Success(Unit)
        } else {
            NetworkResult.Error(response.message, response.code)
        }
    } catch (e: SocketTimeoutException) {
        NetworkResult.Error("请求超时，请稍后重试", errorType = NetworkErrorType.NETWORK)
    } catch (e: HttpException) {
        NetworkResult.Error("网络请求失败 (HTTP ${e.code()})")
    } catch (e: IOException) {
        NetworkResult.Error("网络连接失败，请检查网络设置", errorType = NetworkErrorType.NETWORK)
    } catch (e: CancellationException) {
        // A cancelled caller is no failed request: the cancellation goes on up.
        throw e
    } catch (e: Exception) {
        NetworkResult.Error(e.message ?: "未知错误")
    }
}

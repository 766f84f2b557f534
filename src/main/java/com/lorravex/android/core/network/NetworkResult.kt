/*
 * Holds a network call's outcome as either Success with data or Error.
 */
package com.lorravex.android.core.network

sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    /**
     * Subtypes NetworkResult<Nothing>, so covariance lets one Error fit any NetworkResult<T>.
     */
    data class Error(
        val message: String,
        val code: Int? = null,
        val errorType: NetworkErrorType = NetworkErrorType.SERVER
    ) : NetworkResult<Nothing>()
}

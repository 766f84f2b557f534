/*
 * Logs each request as a cURL command under one tag and then forwards it unchanged, with the
 * Authorization header and chosen JSON body fields masked.
 */
package com.lorravex.android.core.network.interceptor

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class CurlLoggingInterceptor : Interceptor {
    
    companion object {
        private const val TAG = "CurlCommand"
        /**
         * Group 1 keeps the key name, so "phone":"123" becomes "phone":"***"; only quoted string
         * values match.
         */
        private val SECRET_FIELD = Regex("\"(phone|code|password|old_password|new_password)\"\\s*:\\s*\"[^\"]*\"")
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        try {
            val curlCommand = buildCurlCommand(request)
            Log.i(TAG, curlCommand)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to generate cURL command", e)
        }
        
        return chain.proceed(request)
    }
    
    private fun buildCurlCommand(request: Request): String {
        val sb = StringBuilder()
        sb.append("curl -X ${request.method}")
        
        // URL
        sb.append(" '${request.url}'")
        
        // Headers (credentials are masked)
        request.headers.forEach { header ->
            val value = if (header.first.equals("Authorization", ignoreCase = true)) "***" else header.second
            sb.append(" -H '${header.first}: $value'")
        }
        
        // Body
        request.body?.let { body ->
            val buffer = Buffer()
            try {
                // The whole body is copied into memory just for the log line.
                body.writeTo(buffer)
                // Phone numbers, SMS codes and passwords are masked, as the Authorization header is.
                val bodyContent = buffer.readUtf8().replace(SECRET_FIELD, "\"$1\":\"***\"")
                if (bodyContent.isNotEmpty()) {
                    // Escape single quotes in body
                    val escapedBody = bodyContent.replace("'", "'\\''")
                    sb.append(" -d '$escapedBody'")
                }
            } catch (e: IOException) {
                // The command is still logged, with a placeholder in place of the body.
                sb.append(" -d '[Failed to read body]'")
            }
        }
        
        return sb.toString()
    }
}

/*
 * Enumerates registration states and parses them from text.
 */
package com.lorravex.android.core.data.model

enum class RegistrationStatus {
    PENDING, CONFIRMED, REJECTED, COMPLETED, CANCELLED;

    companion object {
        /**
         * Matching ignores case, so "confirmed" yields CONFIRMED; any unrecognised text falls back
         * to PENDING rather than throwing.
         */
        fun fromString(value: String): RegistrationStatus =
            when (value.uppercase()) {
                "PENDING" -> PENDING
                "CONFIRMED" -> CONFIRMED
                "REJECTED" -> REJECTED
                "COMPLETED" -> COMPLETED
                "CANCELLED" -> CANCELLED
                else -> PENDING
            }
    }
}

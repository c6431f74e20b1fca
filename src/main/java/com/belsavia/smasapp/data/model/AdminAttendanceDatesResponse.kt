/*
 * Carries date keys as plain strings, empty by default, plus an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceDatesResponse(
    val success: Boolean,
    val date_keys: List<String> = emptyList(),
    val message: String? = null
)

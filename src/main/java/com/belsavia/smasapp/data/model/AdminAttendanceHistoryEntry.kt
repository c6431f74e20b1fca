/*
 * Holds one dated attendance status, with the date and status as plain strings.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceHistoryEntry(
    val date: String,
    val status: String,
)

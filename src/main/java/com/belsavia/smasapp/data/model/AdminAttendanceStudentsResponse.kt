/*
 * Wraps a student list with a success flag, and students defaults to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceStudentsResponse(
    val success: Boolean,
    val students: List<AdminAttendanceStudentItem> = emptyList(),
    val message: String? = null
)

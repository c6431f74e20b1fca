/*
 * Carries one class's attendance result: a success flag, an optional class id and message, a
 * summary, and session records.
 */
package com.belsavia.smasapp.data.model

data class StudentClassAttendanceResponse(
    val success: Boolean,
    val class_id: String? = null,
    val summary: StudentClassAttendanceSummary = StudentClassAttendanceSummary(),
    val records: List<StudentClassAttendanceSession> = emptyList(),
    val message: String? = null
)

/*
 * One student's identity, where student_id and course default to empty strings.
 */
package com.belsavia.smasapp.data.model

data class AdminAttendanceStudentItem(
    val username: String,
    val full_name: String,
    val student_id: String = "",
    val course: String = ""
)

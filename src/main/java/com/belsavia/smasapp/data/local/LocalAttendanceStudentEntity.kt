/*
 * Plain data holder for a student tied to a schedule name, where id and every optional text field
 * have defaults.
 */
package com.belsavia.smasapp.data.local

data class LocalAttendanceStudentEntity(
    val id: Long = 0,
    val scheduleName: String,
    val username: String,
    val fullName: String,
    val studentId: String = "",
    val course: String = "",
    val updatedAt: String? = null
)

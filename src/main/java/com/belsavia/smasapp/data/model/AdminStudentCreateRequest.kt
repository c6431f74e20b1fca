/*
 * username, password and full_name must be given; the other strings default to empty, and
 * class_schedules to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentCreateRequest(
    val username: String,
    val password: String,
    val full_name: String,
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    val class_schedules: List<String> = emptyList()
)

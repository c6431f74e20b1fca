/*
 * Carries profile changes for a user; username and email default to empty strings, and
 * class_schedules defaults to an empty list.
 */
package com.belsavia.smasapp.data.model

data class UserInfoUpdate(
    val username: String = "",
    val new_username: String,
    val full_name: String,
    val email: String = "",
    val student_id: String,
    val course: String,
    val semester: String,
    val school_year: String,
    val class_schedules: List<String> = emptyList()
)

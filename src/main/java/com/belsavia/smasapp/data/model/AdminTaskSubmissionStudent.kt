/*
 * Student identity and course; every field defaults to empty or zero.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskSubmissionStudent(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val course: String = ""
)

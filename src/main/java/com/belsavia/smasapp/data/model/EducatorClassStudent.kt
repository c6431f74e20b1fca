/*
 * Holds one student's details as listed within an educator's class.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default: status starts as "active" and avatar_url as null.
 */
data class EducatorClassStudent(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val enrolled_at: String = "",
    val status: String = "active",
    val avatar_url: String? = null
)

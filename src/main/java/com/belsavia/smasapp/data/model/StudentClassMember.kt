/*
 * Holds one student's membership in a class; every property has a default, so an instance can be
 * built with no arguments.
 */
package com.belsavia.smasapp.data.model

data class StudentClassMember(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val course: String = "",
    val enrolled_at: String = "",
    val status: String = "",
    val is_self: Boolean = false,
    val profile_picture: String = ""
)

/*
 * Join outcome with a success flag, a message, an already-joined flag, and optional class, admin
 * username and student data; class is backtick-quoted because it is a Kotlin keyword.
 */
package com.belsavia.smasapp.data.model

data class StudentClassCodeJoinResponse(
    val success: Boolean,
    val message: String? = null,
    val already_joined: Boolean = false,
    val `class`: StudentClassCodeInfo? = null,
    val active_admin_username: String? = null,
    val student_data: StudentData? = null
)

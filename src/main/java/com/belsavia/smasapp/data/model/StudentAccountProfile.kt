/*
 * Holds a student's account profile: identity and sign-in details, course and schedule data, an
 * active admin username and a list of admin contexts.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field defaults to an empty string, false or an empty list, so the class can be built with
 * no arguments.
 */
data class StudentAccountProfile(
    val username: String = "",
    val full_name: String = "",
    val email: String = "",
    val google_id: String = "",
    val auth_provider: String = "",
    val email_verified: Boolean = false,
    val profile_picture: String = "",
    val course: String = "",
    val student_id: String = "",
    val semester: String = "",
    val school_year: String = "",
    val class_schedules: List<String> = emptyList(),
    val active_admin_username: String = "",
    val available_admin_contexts: List<AdminContextData> = emptyList()
)

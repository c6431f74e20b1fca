/*
 * Gathers a student's identity, sign-in provider, picture, enrolment details and admin contexts in
 * one record.
 */
package app.dto

/**
 * Every field has a default, so a bare call gives empty strings, empty lists and email_verified
 * false; active_admin_username is not checked against available_admin_contexts.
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

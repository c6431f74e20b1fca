/*
 * Registration result where only success is required; message, profile, student data and session
 * default to null.
 */
package com.belsavia.smasapp.data.model

data class StudentAccountRegisterResponse(
    val success: Boolean,
    val message: String? = null,
    val student_profile: StudentAccountProfile? = null,
    val student_data: StudentData? = null,
    val session: StudentAccountSessionInfo? = null
)

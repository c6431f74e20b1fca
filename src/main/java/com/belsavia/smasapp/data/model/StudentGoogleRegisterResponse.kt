/*
 * Reply to Google registration; message and student_data default to null when absent.
 */
package com.belsavia.smasapp.data.model

data class StudentGoogleRegisterResponse(
    val success: Boolean,
    val message: String? = null,
    val student_data: StudentData? = null,
)

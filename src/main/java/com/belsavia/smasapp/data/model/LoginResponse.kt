package com.belsavia.smasapp.data.model

/**
 * Login outcome: a success flag plus message and student_data, either of which may be null.
 */
data class LoginResponse(
    val success: Boolean,
    val message: String?,
    val student_data: StudentData?
)

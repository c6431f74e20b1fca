/*
 * Password-reset payload giving username, student ID and full name with the new password.
 */
package com.belsavia.smasapp.data.model

data class StudentForgotPasswordRequest(
    val username: String,
    val student_id: String,
    val full_name: String,
    val new_password: String,
    val confirm_password: String,
)

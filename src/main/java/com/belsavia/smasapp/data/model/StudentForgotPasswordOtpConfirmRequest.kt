/*
 * Carries username, email, OTP code and a new password entered twice.
 */
package com.belsavia.smasapp.data.model

data class StudentForgotPasswordOtpConfirmRequest(
    val username: String,
    val email: String,
    val otp_code: String,
    val new_password: String,
    val confirm_password: String,
)

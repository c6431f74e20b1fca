/*
 * Request that confirms a forgotten-password reset, sending the OTP code together with the new
 * password entered twice.
 */
package com.belsavia.smasapp.data.model

data class AdminForgotPasswordOtpConfirmRequest(
    val username: String,
    val email: String,
    val otp_code: String,
    val new_password: String,
    val confirm_password: String
)

/*
 * Request for a password-reset OTP that identifies the admin by both username and email.
 */
package com.belsavia.smasapp.data.model

data class AdminForgotPasswordOtpRequest(
    val username: String,
    val email: String
)

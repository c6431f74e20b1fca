package com.belsavia.smasapp.data.model

/** Requests an email OTP for a student. */
data class StudentForgotPasswordOtpRequest(
    val username: String,
    val email: String,
)

package com.belsavia.smasapp.data.model

/** Google Sign-In registration payload. */
data class StudentGoogleRegisterRequest(
    val google_id: String,
    val email: String,
    val full_name: String,
    val picture: String? = null,
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null,
)

package com.belsavia.smasapp.data.model

/**
 * Carries login credentials; all four client_* fields default to null, so callers may pass only
 * username and password.
 */
data class LoginRequest(
    val username: String,
    val password: String,
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null,
)

/*
 * Holds the data sent to register a student account; the four client fields default to null and
 * may be left out.
 */
package com.belsavia.smasapp.data.model

/**
 * agree_terms has no default, so every caller must pass it.
 */
data class StudentAccountRegisterRequest(
    val google_id: String,
    val email: String,
    val full_name: String,
    val course: String,
    val student_id: String,
    val agree_terms: Boolean,
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null
)

/*
 * Login request carrying credentials; the four client-detail fields are optional and default to
 * null.
 */
package app.dto

data class LoginRequest(
    val username: String,
    val password: String,
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null
)

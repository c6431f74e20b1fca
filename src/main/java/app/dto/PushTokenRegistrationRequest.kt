/*
 * Registers a device push token, with username defaulting to empty and platform to android.
 */
package app.dto

data class PushTokenRegistrationRequest(
    val token: String,
    val username: String = "",
    val platform: String = "android"
)

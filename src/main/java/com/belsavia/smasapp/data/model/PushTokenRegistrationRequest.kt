/*
 * Request body for registering a push token, with the platform defaulting to "android".
 */
package com.belsavia.smasapp.data.model

data class PushTokenRegistrationRequest(
    val token: String,
    val username: String = "",
    val platform: String = "android",
)

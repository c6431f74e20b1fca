/*
 * Describes one chat recipient listed for an admin: identity, presence, client device details,
 * online timing and latest message data.
 */
package com.belsavia.smasapp.data.model

/**
 * Only username and full_name are required; any field left out falls back to an empty string,
 * "offline", zero or null.
 */
data class AdminChatRecipientItem(
    val username: String,
    val full_name: String,
    val course: String = "",
    val status: String = "offline",
    val current_activity: String = "",
    val device_using: String = "",
    val client_app_version: String? = null,
    val client_app_version_code: Long? = null,
    val client_device_model: String? = null,
    val client_android_version: String? = null,
    val online_since_at: String? = null,
    val last_seen_at: String? = null,
    val online_duration_seconds: Long = 0L,
    val online_duration_label: String = "",
    val avatar_url: String? = null,
    val latest_message_id: Int = 0,
    val latest_message_sender: String = "",
    val student_message_count: Int = 0,
)

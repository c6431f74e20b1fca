/*
 * Holds one message in an admin message thread, including optional attachment and pin details.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field except id has a default, so absent values become empty strings, false or null.
 */
data class AdminMessageThreadItem(
    val id: Int,
    val message: String = "",
    val date_created: String? = null,
    val sender_username: String = "",
    val recipient_username: String = "",
    val is_private: Boolean = false,
    val attachment_url: String? = null,
    val attachment_name: String? = null,
    val attachment_mime_type: String? = null,
    val attachment_kind: String? = null,
    val is_pinned: Boolean = false,
    val pinned_at: String? = null,
    val pinned_by_username: String? = null
)

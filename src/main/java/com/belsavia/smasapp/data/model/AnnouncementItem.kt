/*
 * Describes one announcement with its sender, optional private recipient, class, attachment and
 * pin details.
 */
package com.belsavia.smasapp.data.model

/**
 * Only id, message, sender_username and date_created lack defaults; date_created may still be
 * null, and pin and privacy flags default to false.
 */
data class AnnouncementItem(
    val id: Int,
    val message: String,
    val sender_username: String,
    val date_created: String?,
    val is_private: Boolean = false,
    val recipient_username: String? = null,
    val class_id: String? = null,
    val attachment_url: String? = null,
    val attachment_name: String? = null,
    val attachment_mime_type: String? = null,
    val attachment_kind: String? = null,
    val is_pinned: Boolean = false,
    val pinned_at: String? = null,
    val pinned_by_username: String? = null
)

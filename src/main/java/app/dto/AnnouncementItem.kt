/*
 * Holds one announcement with a required id, message and sender name; the creation date may be
 * null.
 */
package app.dto

/**
 * Privacy and pin flags default to false, and the recipient, class, attachment and pin details
 * default to null.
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

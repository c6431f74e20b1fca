package app.dto

/**
 * A single message row in the admin message thread view.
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
    // Pin state of the message; all defaulted so rows without pin data still build.
    val is_pinned: Boolean = false,
    val pinned_at: String? = null,
    val pinned_by_username: String? = null,
)

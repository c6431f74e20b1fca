package app.dto

/**
 * Defaults let a missing field deserialize to an empty string or zero, and status to "active",
 * instead of failing.
 */
data class AdminTaskSubmissionAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

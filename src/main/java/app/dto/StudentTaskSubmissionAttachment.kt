package app.dto

/**
 * Every field has a default, so an instance can be built with no arguments; status starts as
 * "active" and created_at as null.
 */
data class StudentTaskSubmissionAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

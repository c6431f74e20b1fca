package app.dto

/**
 * The fields and defaults match StudentTaskSubmissionAttachment exactly, status "active" included,
 * yet the two remain separate types.
 */
data class AdminClassTaskAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

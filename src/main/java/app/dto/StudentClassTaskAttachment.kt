package app.dto

/**
 * Status defaults to "active" and file_size to 0 when the server omits them.
 */
data class StudentClassTaskAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

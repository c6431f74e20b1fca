/*
 * Describes one file attached to a task submission: its location, filename, content type, size,
 * status and creation time.
 */
package com.belsavia.smasapp.data.model

data class StudentTaskSubmissionAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

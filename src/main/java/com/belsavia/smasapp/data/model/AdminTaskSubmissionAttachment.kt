/*
 * Describes one file attached to a task submission; every field has a default.
 */
package com.belsavia.smasapp.data.model

/**
 * status defaults to active.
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

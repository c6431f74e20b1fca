/*
 * Describes one file attached to a class task. Every field has a default: size zero and status
 * active.
 */
package com.belsavia.smasapp.data.model

data class AdminClassTaskAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

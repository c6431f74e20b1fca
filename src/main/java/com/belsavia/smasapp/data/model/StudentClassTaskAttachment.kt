/*
 * Describes one file attached to a class task, including its URL, name, type and size.
 */
package com.belsavia.smasapp.data.model

data class StudentClassTaskAttachment(
    val attachment_id: String = "",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val status: String = "active",
    val created_at: String? = null
)

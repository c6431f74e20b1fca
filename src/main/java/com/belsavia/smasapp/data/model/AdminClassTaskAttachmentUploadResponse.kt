/*
 * Carries an upload result in which success must be given, while the attachment, task and message
 * may be null.
 */
package com.belsavia.smasapp.data.model

data class AdminClassTaskAttachmentUploadResponse(
    val success: Boolean,
    val attachment: AdminClassTaskAttachment? = null,
    val task: AdminClassTaskItem? = null,
    val message: String? = null
)

/*
 * Upload result holding a success flag plus an optional attachment, task and message.
 */
package app.dto

data class AdminClassTaskAttachmentUploadResponse(
    val success: Boolean,
    val attachment: AdminClassTaskAttachment? = null,
    val task: AdminClassTaskItem? = null,
    val message: String? = null
)

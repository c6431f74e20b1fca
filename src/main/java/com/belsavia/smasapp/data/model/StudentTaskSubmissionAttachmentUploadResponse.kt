/*
 * Reports an attachment upload: a required success flag, with the attachment, updated submission,
 * student status and message all optional.
 */
package com.belsavia.smasapp.data.model

data class StudentTaskSubmissionAttachmentUploadResponse(
    val success: Boolean,
    val attachment: StudentTaskSubmissionAttachment? = null,
    val submission: StudentTaskSubmissionItem? = null,
    val student_status: String? = null,
    val message: String? = null
)

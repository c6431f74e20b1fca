package app.dto

/**
 * Only success is required; the other fields default to null, so a reply carrying just a flag and
 * message still builds.
 */
data class StudentTaskSubmissionAttachmentUploadResponse(
    val success: Boolean,
    val attachment: StudentTaskSubmissionAttachment? = null,
    val submission: StudentTaskSubmissionItem? = null,
    val student_status: String? = null,
    val message: String? = null
)

package app.dto

/** The same record as data.model's (the same JSON fields): one class for both names. */
typealias StudentTaskSubmissionAttachmentUploadResponse = com.belsavia.smasapp.data.model.StudentTaskSubmissionAttachmentUploadResponse

package app.dto

/**
 * The server's AdminTaskSubmissionAttachment: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminTaskSubmissionAttachment = com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment

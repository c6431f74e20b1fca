package app.dto

/**
 * The server's AdminTaskSubmissionStudent: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminTaskSubmissionStudent = com.belsavia.smasapp.data.model.AdminTaskSubmissionStudent

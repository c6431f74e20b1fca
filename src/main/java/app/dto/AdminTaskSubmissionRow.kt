package app.dto

/**
 * The server's AdminTaskSubmissionRow: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminTaskSubmissionRow = com.belsavia.smasapp.data.model.AdminTaskSubmissionRow

package app.dto

/**
 * The server's AdminTaskSubmissionItem: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminTaskSubmissionItem = com.belsavia.smasapp.data.model.AdminTaskSubmissionItem

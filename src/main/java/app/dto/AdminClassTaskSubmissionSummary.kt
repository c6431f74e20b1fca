package app.dto

/**
 * The server's AdminClassTaskSubmissionSummary: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminClassTaskSubmissionSummary = com.belsavia.smasapp.data.model.AdminClassTaskSubmissionSummary

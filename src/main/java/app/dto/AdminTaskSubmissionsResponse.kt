package app.dto

/**
 * The server's AdminTaskSubmissionsResponse: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminTaskSubmissionsResponse = com.belsavia.smasapp.data.model.AdminTaskSubmissionsResponse

package app.dto

/**
 * The server's AdminClassTaskItem: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminClassTaskItem = com.belsavia.smasapp.data.model.AdminClassTaskItem

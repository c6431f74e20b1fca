package app.dto

/**
 * The server's AdminClassTaskAttachment: the same class as the local cache's (data.model), so what the server sends
 * is shown and cached as is.
 */
typealias AdminClassTaskAttachment = com.belsavia.smasapp.data.model.AdminClassTaskAttachment

package app.dto

/**
 * A single message row in the admin message thread view: the same class as the local cache's row
 * (data.model), so a thread the server returns can be cached as is.
 */
typealias AdminMessageThreadItem = com.belsavia.smasapp.data.model.AdminMessageThreadItem

/*
 * Holds a notification's message, type and creation time; unread unless told otherwise.
 */
package app.dto

data class AdminNotificationItem(val message: String? = null, val read: Boolean = false, val created_at: String? = null, val type: String? = null)

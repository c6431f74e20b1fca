/*
 * Wraps an admin notification list with a success flag; notifications default to an empty list.
 */
package app.dto

data class AdminMobileNotificationsResponse(
    val success: Boolean,
    val notifications: List<AdminNotificationItem> = emptyList(),
    val message: String? = null
)

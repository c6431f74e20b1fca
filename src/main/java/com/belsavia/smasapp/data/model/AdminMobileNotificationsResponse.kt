/*
 * Notifications reply; the list defaults to empty and message to null.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileNotificationsResponse(
    val success: Boolean,
    val notifications: List<AdminNotificationItem> = emptyList(),
    val message: String? = null,
)

/*
 * Generic server reply: a success flag plus an optional message, new username or announcement.
 */
package com.belsavia.smasapp.data.model

data class ApiResponse(
    val success: Boolean,
    val message: String? = null,
    val new_username: String? = null,
    val announcement: AnnouncementItem? = null
)

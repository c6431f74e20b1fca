/*
 * Pairs a success flag with announcements, which default to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AnnouncementsResponse(
    val success: Boolean,
    val announcements: List<AnnouncementItem> = emptyList()
)

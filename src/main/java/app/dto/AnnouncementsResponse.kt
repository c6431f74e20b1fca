/*
 * Carries a success flag and a list of announcements that is empty by default.
 */
package app.dto

data class AnnouncementsResponse(
    val success: Boolean,
    val announcements: List<AnnouncementItem> = emptyList()
)

/*
 * Announcements reply; a missing list stays null rather than becoming empty.
 */
package app.dto

data class PlatformAnnouncementsResponse(
    val success: Boolean = false,
    val announcements: List<PlatformAnnouncement>? = null
)

/*
 * Carries a list of integer announcement ids, which has no default and must be supplied.
 */
package app.dto

data class PlatformAnnouncementSeenRequest(
    val ids: List<Int>
)

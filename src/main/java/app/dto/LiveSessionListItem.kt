/*
 * Describes one live session in a list: its class, title, status, times, joined count and
 * educator, plus whether it has a meeting link.
 */
package app.dto

data class LiveSessionListItem(
    val id: Int = 0,
    val class_id: String = "",
    val class_name: String = "",
    val title: String = "",
    val status: String = "",
    val started_at: String? = null,
    val ended_at: String? = null,
    val joined_count: Int = 0,
    val attendance_applied_at: String? = null,
    val educator_name: String = "",
    val has_meet_link: Boolean = false
)

/*
 * Per-user live session stats: first join time, minutes present, message count and a called-on
 * flag.
 */
package app.dto

data class LiveSessionSummaryJoined(
    val username: String = "",
    val full_name: String = "",
    val first_joined_at: String? = null,
    val minutes_present: Int = 0,
    val message_count: Int = 0,
    val called_on: Boolean = false
)

/*
 * Summarizes one live session; only its start and end times may be null, and the other fields
 * default to zero or empty.
 */
package app.dto

data class LiveSessionSummarySession(
    val id: Int = 0,
    val class_id: String = "",
    val class_name: String = "",
    val title: String = "",
    val status: String = "",
    val started_at: String? = null,
    val ended_at: String? = null,
    val duration_minutes: Int = 0,
    val meet_url: String = ""
)

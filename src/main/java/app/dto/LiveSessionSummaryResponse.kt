/*
 * Bundles a live session summary: who joined or did not, the message count, transcript lines and
 * attendance.
 */
package app.dto

/**
 * success defaults to false and every list to empty, so a bare instance reads as a failure.
 */
data class LiveSessionSummaryResponse(
    val success: Boolean = false,
    val message: String? = null,
    val session: LiveSessionSummarySession? = null,
    val joined: List<LiveSessionSummaryJoined> = emptyList(),
    val not_joined: List<LiveSessionSummaryPerson> = emptyList(),
    val message_count: Int = 0,
    val transcript: List<LiveSessionTranscriptLine> = emptyList(),
    val attendance: LiveSessionAttendanceInfo? = null
)

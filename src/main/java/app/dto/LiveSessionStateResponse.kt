/*
 * Bundles a live session snapshot: session info, messages, pinned message, participants, hands,
 * attendance and me. Every field has a default, so an empty reply has success false and empty
 * lists.
 */
package app.dto

data class LiveSessionStateResponse(
    val success: Boolean = false,
    val message: String? = null,
    val code: String? = null,
    val session_id: Int? = null,
    val session: LiveSessionInfo? = null,
    val messages: List<LiveSessionMessage> = emptyList(),
    val pinned: LiveSessionMessage? = null,
    val online_count: Int = 0,
    val server_now: String? = null,
    val participants: List<LiveSessionParticipantItem> = emptyList(),
    val hands: List<LiveSessionParticipantItem> = emptyList(),
    val attendance: LiveSessionAttendanceInfo? = null,
    val me: LiveSessionMe? = null
)

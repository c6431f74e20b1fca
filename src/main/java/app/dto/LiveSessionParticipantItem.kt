/*
 * One live session participant; defaults give an offline, unmuted user with hand_state "none" and
 * null timestamps, and handState simply returns hand_state.
 */
package app.dto

data class LiveSessionParticipantItem(
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = "",
    val online: Boolean = false,
    val first_joined_at: String? = null,
    val hand_state: String = "none",
    val hand_raised_at: String? = null,
    val muted: Boolean = false
) {
    /** hand_state by the name the live screens read. */
    val handState: String get() = hand_state
}

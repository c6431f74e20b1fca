/*
 * Holds a hand-state string that defaults to "none" and a muted flag that defaults to false.
 */
package app.dto

data class LiveSessionMe(
    val hand_state: String = "none",
    val muted: Boolean = false,
)

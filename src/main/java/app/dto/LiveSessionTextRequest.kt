/*
 * Wraps one required text string for a live session request.
 */
package app.dto

data class LiveSessionTextRequest(
    val text: String
)

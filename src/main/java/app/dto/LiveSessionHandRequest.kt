/*
 * Wraps one required hand action string for a live session.
 */
package app.dto

data class LiveSessionHandRequest(
    val action: String
)

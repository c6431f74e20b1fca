/*
 * Holds one reply for an admin message thread: a success flag, thread items and optional text.
 */
package app.dto

data class AdminMessageThreadResponse(
    val success: Boolean,
    val messages: List<AdminMessageThreadItem> = emptyList(),
    val message: String? = null
)

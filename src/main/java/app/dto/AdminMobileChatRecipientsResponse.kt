/*
 * Wraps a success flag, an optional message and chat recipients, which default to an empty list.
 */
package app.dto

data class AdminMobileChatRecipientsResponse(
    val success: Boolean,
    val recipients: List<ChatRecipientItem> = emptyList(),
    val message: String? = null
)

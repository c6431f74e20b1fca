/*
 * Pairs a success flag with a recipient list, which defaults to empty, and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileChatRecipientsResponse(
    val success: Boolean,
    val recipients: List<AdminChatRecipientItem> = emptyList(),
    val message: String? = null
)

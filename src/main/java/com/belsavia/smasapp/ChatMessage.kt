/*
 * Describes one chat message; only sender and content are required, and the attachment fields
 * default to null.
 */
package com.belsavia.smasapp

data class ChatMessage(
    val id: Int = 0,
    val sender: String,
    val content: String,
    val type: String = "student",
    val isSystem: Boolean = false,
    val timestampLabel: String = "",
    val attachmentUrl: String? = null,
    val attachmentName: String? = null,
    val attachmentKind: String? = null,
    val isPinned: Boolean = false
)

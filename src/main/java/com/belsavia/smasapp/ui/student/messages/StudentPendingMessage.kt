/*
 * Groups a temporary id, conversation key, text and optional attachment name and image URI; the
 * image URI defaults to null.
 */
package com.belsavia.smasapp.ui.student.messages

internal data class StudentPendingMessage(
    val tempId: Int,
    val conversationKey: String,
    val text: String,
    val attachmentName: String?,
    val attachmentImageUri: String? = null,
)

/*
 * Decorates a message text field. The draft, broadcast flag and selected recipient choose a
 * placeholder, which shows only while the draft is empty. The field itself is drawn in the same
 * start-aligned box.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

import app.dto.ChatRecipientItem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The values are captured at construction, so the placeholder follows changes to them only when a
 * new instance is made.
 */
internal class MessageInputFieldContent(
    private val draftMessage: String,
    private val isBroadcastMode: Boolean,
    private val selectedRecipient: ChatRecipientItem?,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // Full width, with children at the start and centred vertically, so the placeholder and
        // the typed text line up in the same spot.
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            contentAlignment = androidx.compose.ui.Alignment.CenterStart,
        ) {
            if (draftMessage.isEmpty()) {
                // Broadcast mode takes precedence over the recipient: with isBroadcastMode true
                // the prompt reads "Message all students" even if a recipient is set. Otherwise a
                // null recipient asks the user to select a student.
                Text(
                    text = if (isBroadcastMode) {
                        "Message all students"
                    } else if (selectedRecipient == null) {
                        "Select a student"
                    } else {
                        "Type a message..."
                    },
                    fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                    minLines = 1,
                    modifier = androidx.compose.ui.Modifier,
                    color = AdminColors.secondaryTextColor(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Drawn after the placeholder so the text field sits on top.
            innerTextField()
        }
    }
}

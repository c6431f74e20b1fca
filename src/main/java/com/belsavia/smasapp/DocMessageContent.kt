/*
 * Implements a composable lambda as a class, so a caller can hold it as a value and invoke it
 * later. All inputs are fixed in the constructor and there is no state. Invoking it lays out a
 * padded, start-aligned column holding the sender line and the attachment preview.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AnnouncementItem
import com.belsavia.smasapp.ui.common.ImageAttachmentPreview
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ColorScheme

/**
 * Shows the sender of a document message above a preview of its attachment.
 */
internal class DocMessageContent(
    private val docMessage: AnnouncementItem,
    private val secondaryText: Color,
    private val docUrl: String,
    private val colors: ColorScheme
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sender name is limited to one line, so a long username is cut with an ellipsis
            // instead of pushing the preview down.
            Text(
                docMessage.sender_username,
                color = secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            // Passes null for localUri and docUrl as url, so only the remote address is supplied.
            // The tint comes from the theme's primary colour.
            ImageAttachmentPreview(
                tint = colors.primary,
                localUri = null,
                url = docUrl,
                fileName = docMessage.attachment_name,
                attachmentKind = docMessage.attachment_kind
            )
        }
    }
}

/*
 * Shows an image attachment preview for the message at the given index, using the scheme's primary
 * color as the container. Nothing is drawn when the message has no resolvable attachment URL.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.ImageAttachmentPreview
import com.belsavia.smasapp.ui.common.resolveChatAttachmentUrl
import app.dto.AnnouncementItem

@Composable
private fun FilteredMessageItemContent(
    filteredMessages: List<AnnouncementItem>,
    colors: ColorScheme,
    index: Int
) {
    // Direct indexing means index must lie within filteredMessages, otherwise this throws
    // IndexOutOfBoundsException.
    val message = filteredMessages[index]
    // A null result from resolveChatAttachmentUrl skips the preview entirely.
    resolveChatAttachmentUrl(message.attachment_url)?.let { attachmentUrl ->
        ImageAttachmentPreview(
            imageUrl = attachmentUrl,
            attachmentName = message.attachment_name,
            containerColor = colors.primary,
            attachmentKind = message.attachment_kind
        )
    }
}

/*
 * Fills a lazy list with one slot for each message and draws an attachment card inside a rounded,
 * translucent surface for each message whose attachment URL resolves. Because it is a
 * (LazyListScope) -> Unit, an instance can be passed directly as a lazy column's content block.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.ui.common.resolveAppMediaUrl

private class ChatMessagesContent(
    private val filteredMessages: List<AnnouncementItem>,
    private val colors: ColorScheme,
    private val secondaryText: Color
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.items(
        count = filteredMessages.size,
        key = null,
        contentType = ContentTypeAt(NullContentType, filteredMessages)
    ) { idx ->
        val attachmentUrl = filteredMessages[idx].attachment_url
        // When resolution returns null, that slot stays empty but still counts, so the slot count
        // always equals the full message list size.
        val resolvedAttachmentUrl = resolveAppMediaUrl(attachmentUrl)
        // Only messages with a resolvable attachment are shown here
        if (resolvedAttachmentUrl != null) {
            // Fill and border colours come from the passed scheme at lowered alpha: 0.65 for the
            // fill and 0.25 for the outline.
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = colors.surface.copy(alpha = 0.65f),
                border = BorderStroke(1.dp, colors.outline.copy(alpha = 0.25f))
            ) {
                ChatMessageAttachment(
                    message = filteredMessages[idx],
                    secondaryText = secondaryText,
                    resolvedAttachmentUrl = resolvedAttachmentUrl,
                    colors = colors
                )
            }
        }
    }
}

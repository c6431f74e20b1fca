/*
 * Draws a conversation's header row: an optional peer avatar, then a title and subtitle. Which
 * text appears depends on which selection states are set. Reading the MutableState values here
 * means a change to any of them recomposes the header.
 */
package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.AvatarImage

@Composable
internal fun ConversationHeaderContent(selectedMessageRecipientUsername: MutableState<String?>, selectedMessageRecipientName: MutableState<String?>, selectedMessageRecipientAvatarUrl: MutableState<String?>, visuals: AppPalette, selectedMessageClassName: MutableState<String?>, selectedMessageClassId: MutableState<String?>) {
    val cls = selectedMessageClassId.value
    val peer = selectedMessageRecipientUsername.value
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The avatar appears only when a peer username is set. Its display name falls back to the
        // username if the recipient name is blank.
        if (!peer.isNullOrBlank()) { AvatarImage(username = peer, displayName = (selectedMessageRecipientName.value?.takeIf { it.isNotBlank() } ?: peer), avatarUrl = selectedMessageRecipientAvatarUrl.value, modifier = Modifier.size(34.dp)); Spacer(Modifier.width(10.dp)) }
        Column {
            // The title takes the class name first, then the recipient name, then "Messages";
            // blank strings count as missing.
            Text(selectedMessageClassName.value?.takeIf { it.isNotBlank() } ?: selectedMessageRecipientName.value?.takeIf { it.isNotBlank() } ?: "Messages", fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The subtitle checks the class id, while the title uses the class name. With a class
            // id but a blank class name, the title can show the recipient or "Messages" under
            // "Class Group Chat".
            Text(text = if (!cls.isNullOrBlank()) "Class Group Chat" else if (!peer.isNullOrBlank()) "Private conversation" else "Announcements & Chat", style = MaterialTheme.typography.bodySmall, color = visuals.keyLabelColor.copy(alpha = 0.78f), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}

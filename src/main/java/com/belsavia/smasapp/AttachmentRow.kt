/*
 * Draws one attachment as a horizontal row: a tinted paperclip icon, a text column with the name
 * and a secondary line, and a close button. The row keeps no state of its own. The caller supplies
 * the attachment, the palette colors, whether removal is allowed, and the callback that runs on
 * remove.
 */
package com.belsavia.smasapp

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
private fun AttachmentRow(
    visuals: AppPalette,
    onRemove: () -> Unit,
    enabled: Boolean,
    attachment: Attachment2,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description because it is decorative; the name text beside
        // it carries the meaning.
        Icon(
            imageVector = Icons.Filled.AttachFile,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = visuals.accent,
        )
        // weight(1f) gives the text column all the width left after the 18dp icon and the 32dp
        // button. A long name is then cut off with an ellipsis instead of pushing the button out
        // of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            Text(
                text = attachment.name,
                color = visuals.textPrimary,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The formatted size is shown only when size_bytes is positive. A size of 0L or below
            // falls back to attachment.detail.
            Text(
                text =
                    if (attachment.size_bytes > 0L) {
                        formatFileSize(attachment.size_bytes)
                    } else {
                        attachment.detail
                    },
                color = visuals.textSecondary,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
            )
        }
        // While enabled is false the button ignores taps, so onRemove is never called.
        IconButton(
            onClick = onRemove,
            modifier = Modifier.size(32.dp),
            enabled = enabled,
        ) {
            Icon(Icons.Filled.Close, contentDescription = "Remove")
        }
    }
}

/*
 * Shows one attachment as a row, with its name on the left and a close icon button on the right
 * that reports removal through onRemove.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AttachmentPreview(attachment: PostAttachment, visuals: AppPalette, enabled: Boolean, onRemove: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1 gives the name all the width the button leaves, so a long name cannot push
        // the button off the row.
        Text(attachment.name, modifier = Modifier.weight(1f))
        // When enabled is false, the button stays visible but ignores taps.
        IconButton(onClick = onRemove, enabled = enabled) {
            Icon(imageVector = Icons.Outlined.Close, contentDescription = "Remove attachment")
        }
    }
}

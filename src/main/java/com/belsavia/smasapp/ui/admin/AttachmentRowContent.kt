/*
 * Draws one attachment line: a paperclip icon, then the file name above its size label, then a
 * small remove button that appears only when a remove callback is given. The name is capped at one
 * line with an ellipsis, so long names cannot push the button off the row. Text colours come from
 * the AdminColors helpers, and the icon tint comes from the theme's primary colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * A null onRemove makes the row read-only. The name and sizeLabel are shown exactly as given, with
 * no formatting here.
 */
class AttachmentRowContent(
    private val onRemove: (() -> Unit)?,
    private val name: String,
    private val sizeLabel: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, so its content description is null and screen readers skip
            // it.
            Icon(
                imageVector = Icons.Default.AttachFile,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            // Weight 1 gives the text column all the width left after the icon and the optional
            // button, which keeps the button at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                Text(
                    text = name,
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = sizeLabel,
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // When onRemove is null, no button is composed and no space is kept for it, so the
            // text column widens. RemoveFileIcon supplies the button's content.
            onRemove?.let { remove ->
                IconButton(
                    onClick = remove,
                    modifier = Modifier.size(28.dp),
                    content = RemoveFileIcon,
                )
            }
        }
    }
}

/*
 * Builds one padded Row: a leading thumbnail or icon, a weighted name-and-size column, then
 * buttons shown only when the file has a non-blank link or a remove callback is given. The open
 * button hands its click to OpenFileAction.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.ToolFormFileInfo
import coil.compose.AsyncImage
import java.util.Locale

/**
 * One picture/file row: thumbnail or icon, name and size, then an open
 * button for files with a link and an optional remove button.
 */
@Composable
private fun AttachmentRowContent(
    picture: Boolean,
    file: ToolFormFileInfo,
    onRemove: (() -> Unit)?,
    context: Context
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Picture rows load file.url through Coil, cropped to fill a 48 dp square with 8 dp
        // rounded corners.
        if (picture) {
            AsyncImage(
                model = file.url,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        } else {
            // Other rows pick one of two icon characters: one when the MIME type begins with
            // "image/", the other for any other or missing type.
            val icon = if (file.type != null && file.type!!.startsWith("image/")) "\uD83D\uDDBC" else "\uD83D\uDCC4"
            Text(icon, fontSize = 26.sp)
        }
        // Weight 1 gives this column the width left after the icon and buttons, so a long name is
        // cut with an ellipsis.
        Column(Modifier.weight(1f)) {
            Text(
                file.name,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Sizes under 1 MiB show whole kilobytes, truncated and never below 1, so 500 or 1535
            // bytes both give "1 KB". Larger sizes show megabytes to one decimal with a US period,
            // so 3,000,000 bytes gives "2.9 MB".
            val text =
                if (file.size < 1024L * 1024L) "${(file.size / 1024).coerceAtLeast(1L)} KB" else String.format(
                    Locale.US, "%.1f MB", file.size / 1024.0 / 1024.0
                )
            Text(
                text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        if (!file.url.isNullOrBlank()) {
            Button(OpenFileAction(context, file), content = ToolDetailScreenKtLambda155)
        }
        if (onRemove != null) {
            IconButton(onRemove, content = ToolDetailScreenKtLambda156)
        }
    }
}

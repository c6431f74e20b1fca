/*
 * Decides whether an attachment can be shown as an image, then renders either a cropped, clickable
 * thumbnail with a caption or a placeholder that opens the attachment. The image check looks at
 * the MIME type first, then the file name's extension, and only then the extension in the URL with
 * the query and fragment removed. Tapping the thumbnail or the caption sets showPreviewDialog,
 * which opens a full-screen dialog. That dialog receives the showMenu state, a setter for it and a
 * callback that closes the dialog. Both flags are keyed on attachmentUrl, so a new URL resets them
 * to false.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.encoders.FullScreenDialog
import app.encoders.ImagePlaceholder
import coil.compose.AsyncImage

internal const val DEFAULT_FLAGS = 0

private val previewableImageExtensions = setOf(
    "png",
    "jpg",
    "jpeg",
    "webp",
    "gif",
)

/**
 * Renders a tappable thumbnail with a full-screen preview for an image attachment,
 * or a placeholder for any other attachment.
 */
@Composable
fun ImageAttachmentPreview(
    attachmentUrl: String,
    fileName: String?,
    mimeType: String?,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Recomputed only when one of the three inputs changes, and a blank URL is never treated as an
    // image.
    val isImage = remember(attachmentUrl, fileName, mimeType) {
        if (attachmentUrl.isBlank()) return@remember false
        val normalizedMimeType = mimeType?.trim()?.lowercase().orEmpty()
        // The MIME check ignores case and surrounding spaces, so " Image/PNG " becomes "image/png"
        // and matches; a bare "image" also counts.
        if (normalizedMimeType == "image" || normalizedMimeType.startsWith("image/")) {
            true
        } else {
            // "photo.JPG" gives "jpg"; a null name or a name with no dot gives "".
            val fromName = fileName
                ?.substringAfterLast('.', missingDelimiterValue = "")
                .orEmpty()
                .lowercase()
            // The URL is only consulted when the file name carries no extension.
            val extension = fromName.ifBlank {
                // Query and fragment are cut first, so a path ending in "a.png?x=1#y" gives "png".
                // When the last dot sits before a slash, the result contains that slash and never
                // matches.
                attachmentUrl
                    .substringBefore('?')
                    .substringBefore('#')
                    .substringAfterLast('.', missingDelimiterValue = "")
                    .lowercase()
            }
            // The match is exact against the set, so extensions such as "svg" or "tiff" fall
            // through to the placeholder.
            extension in previewableImageExtensions
        }
    }

    var showPreviewDialog by remember(attachmentUrl) { mutableStateOf(false) }
    var showMenu by remember(attachmentUrl) { mutableStateOf(false) }

    // Non-images return early, so neither the thumbnail nor the preview dialog is ever composed
    // for them.
    if (!isImage) {
        ImagePlaceholder(
            fileName = fileName,
            attachmentUrl = attachmentUrl,
            onClick = { openAttachment(context, attachmentUrl) },
        )
        return
    }
    // The caller's modifier is applied to the image only, not to the surrounding Column.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        AsyncImage(
            model = attachmentUrl,
            contentDescription = fileName ?: "Image attachment",
            imageLoader = rememberImageLoader(),
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(14.dp))
                .clickable { showPreviewDialog = true },
            contentScale = ContentScale.Crop,
        )
        TextButton(
            onClick = { showPreviewDialog = true },
            contentPadding = PaddingValues(0.dp),
        ) {
            // A null name still renders an empty caption inside a clickable button.
            if (fileName == null) {
                Text(text = "", color = textColor)
            } else {
                Text(text = fileName, color = textColor)
            }
        }
    }
    if (showPreviewDialog) {
        FullScreenDialog(
            onDismissRequest = { showPreviewDialog = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // coroutineScope comes from rememberCoroutineScope, so work launched in it is
            // cancelled when this preview leaves composition.
            ShowImageDialogAction(
                attachmentUrl = attachmentUrl,
                fileName = fileName,
                context = context,
                coroutineScope = coroutineScope,
                showMenu = showMenu,
                onShowMenuChange = { showMenu = it },
                onDismiss = { showPreviewDialog = false },
            )
        }
    }
}

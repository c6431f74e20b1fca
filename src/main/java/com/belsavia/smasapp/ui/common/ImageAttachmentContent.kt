/*
 * Draws a full-screen, nearly opaque black overlay showing the image at attachmentUrl scaled to
 * fit, with a row of buttons pinned to its top-end corner. The image loads through the ImageLoader
 * taken from LocalImageLoader. Two MutableState objects are shared with the caller.
 * showImageDialog is only written here, by the close button. isDownloading is read to disable the
 * download button and is also handed to the download action and to the button content.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ImageAttachmentContent(
    attachmentUrl: String,
    attachmentName: String?,
    showImageDialog: MutableState<Boolean>,
    context: Context,
    coroutineScope: CoroutineScope,
    isDownloading: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.94f))
            .padding(16.dp)
    ) {
        // The attachment name doubles as the accessibility description, falling back to a fixed
        // label when it is null.
        AsyncImage(
            model = attachmentUrl,
            contentDescription = attachmentName ?: "Image attachment",
            imageLoader = LocalImageLoader.current,
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
        // Buttons to open the image externally, download it, or close the overlay.
        Row(
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Built anew on every recomposition, unlike the remembered dismiss action below.
            val doOpenExternally = OpenExternallyAction2(attachmentUrl, context)
            TextButton(onClick = doOpenExternally) {
                OpenButtonContent()
            }
            val doDownload = DownloadAttachmentAction(
                coroutineScope,
                isDownloading,
                attachmentName,
                attachmentUrl,
                context
            )
            // Disabled while isDownloading is true. Reading its value here makes this composable
            // recompose when it changes.
            TextButton(
                onClick = doDownload,
                enabled = !isDownloading.value
            ) {
                DownloadButtonContent(isDownloading)
            }
            // Keyed on the state object, so a new action is made only when the caller passes a
            // different MutableState.
            val doDismiss = remember(showImageDialog) {
                DismissImageDialogAction(showImageDialog)
            }
            IconButton(onClick = doDismiss) {
                Icon(Icons.Default.Close, contentDescription = "Close")
            }
        }
    }
}

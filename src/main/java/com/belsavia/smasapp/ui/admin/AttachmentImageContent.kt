/*
 * Composable content that shows a submitted attachment's thumbnail, loaded by Coil from an
 * ImageRequest built with the given context and a crossfade. When there is no thumbnail URL it
 * draws nothing.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import app.dto.AdminTaskSubmissionAttachment
import coil.compose.AsyncImage
import coil.request.ImageRequest
import w0.i_2

internal class AttachmentImageContent(
    private val thumbnailUrl: String?,
    private val imageViewerContext: Context,
    private val attachment: AdminTaskSubmissionAttachment,
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null URL leaves this content empty; no placeholder is drawn.
        if (thumbnailUrl != null) {
            // The content description falls back to the fixed text "Submitted image" when the
            // original filename is blank, so the image still has an accessibility label.
            AsyncImage(
                model = ImageRequest.Builder(imageViewerContext)
                    .data(thumbnailUrl)
                    .crossfade(true)
                    .apply {
                        t = 1
                        s = 1
                    }
                    .build(),
                contentDescription = attachment.original_filename.ifBlank { "Submitted image" },
                modifier = c_2.c,
                contentScale = i_2.a,
            )
        }
    }
}

/*
 * Draws a submitted image's thumbnail with Coil, filling and cropping to its parent, and draws
 * nothing when no thumbnail URL is given.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.belsavia.smasapp.data.model.AdminTaskSubmissionAttachment

@Composable
private fun AdminTaskSubmissionThumbnailContent(
    thumbnailUrl: String?,
    imageViewerContext: Context,
    attachment: AdminTaskSubmissionAttachment,
) {
    if (thumbnailUrl != null) {
        // Disk and memory caching are both enabled, with crossfade, so reopening the same URL can
        // be served from cache. A blank original filename falls back to the "Submitted image"
        // description.
        AsyncImage(
            model = ImageRequest.Builder(imageViewerContext)
                .data(thumbnailUrl)
                .crossfade(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build(),
            contentDescription = attachment.original_filename.ifBlank { "Submitted image" },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

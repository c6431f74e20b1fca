/*
 * Shows a prebuilt Coil ImageRequest for the live snapshot, loaded asynchronously by AsyncImage.
 * It fills the available space, and ContentScale.Fit keeps the whole image visible at its own
 * aspect ratio.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest

class SnapshotImageContent(private val snapshotImageRequest: ImageRequest) {

    @Composable
    operator fun invoke() {
        AsyncImage(
            model = snapshotImageRequest,
            contentDescription = "Live snapshot",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

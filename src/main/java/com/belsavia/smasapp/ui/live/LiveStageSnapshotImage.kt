/*
 * Shows the live snapshot by handing a prebuilt Coil ImageRequest to AsyncImage, which fills the
 * parent. ContentScale.Fit scales the whole image to fit inside while keeping its aspect ratio.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage
import coil.request.ImageRequest

private class LiveStageSnapshotImage(
    private val snapshotImageRequest: ImageRequest
) {
    @Composable
    fun Content() {
        AsyncImage(
            model = snapshotImageRequest,
            contentDescription = "Live snapshot",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

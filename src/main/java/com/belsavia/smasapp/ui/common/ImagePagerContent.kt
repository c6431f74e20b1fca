/*
 * Builds a full-screen black viewer for a list of image URLs. It stacks a horizontal pager, an
 * offline error message, a top-right toolbar with download and close buttons, and a top-centre
 * page counter. Pager, zoom, load-failure and download state are all passed in, so the caller owns
 * them and can share them with the page content and the download handler.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.HorizontalPager
import coil.request.ImageRequest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImagePagerContent(pagerState: androidx.compose.foundation.pager.PagerState, images: List<String>, currentScale: androidx.compose.runtime.State<Float>, pageScales: SnapshotStateMap<Int, Float>, context: Context, contentDescription: String, loadFailed: androidx.compose.runtime.MutableState<Boolean>, onDismiss: () -> Unit, legacyStoragePermissionLauncher: androidx.activity.result.ActivityResultLauncher<String>, isDownloading: androidx.compose.runtime.MutableState<Boolean>, coroutineScope: kotlinx.coroutines.CoroutineScope, imageRequest: ImageRequest) {
    // Children of this Box draw in order, so the error text, toolbar and counter sit on top of the
    // pager.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            // Paging is only allowed while the current page is not zoomed in.
            userScrollEnabled = images.size > 1 && currentScale.value <= 1.01f,
        ) { page ->
            ImagePagerPageContent(images, pagerState, pageScales, context, contentDescription, loadFailed)(page)
        }

        // Shown over the pager whenever the shared loadFailed flag is true, whichever page is
        // visible.
        if (loadFailed.value) {
            Text(
                modifier = Modifier.padding(24.dp),
                text = "Image is not available offline.",
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // The translucent rounded background keeps the white icons readable over bright images.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .background(Color.Black.copy(alpha = 0.35f), RoundedCornerShape(24.dp)),
        ) {
            // The click handler is built from the same loadFailed and isDownloading state that
            // this overlay reads, together with the prepared image request and the coroutine
            // scope.
            IconButton(
                onClick = com.belsavia.smasapp.ui.common.DownloadClickAction(context, legacyStoragePermissionLauncher, loadFailed, isDownloading, coroutineScope, imageRequest),
                modifier = Modifier.size(48.dp),
            ) {
                // While isDownloading is true, a spinner of the same small size takes the place of
                // the icon, so the button does not change size.
                if (isDownloading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Download,
                        contentDescription = "Download image",
                        tint = Color.White,
                    )
                }
            }
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(48.dp),
            ) {
                CloseImageIconContent()
            }
        }
        // The 999.dp corner radius is larger than the label's height, so Compose clamps it and the
        // background becomes a pill.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 22.dp)
                .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(999.dp))
                .padding(horizontal = 13.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // currentPage is zero-based, so the third of five images shows "3 / 5".
            Text(
                text =
                    "${pagerState.currentPage + 1} / ${images.size}",
                color = Color.White,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

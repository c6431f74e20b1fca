/*
 * Renders one page of the image viewer pager. The page index picks a URL, and that URL's zoom
 * scale and pan offset are shared by the scale effect, the pointer-input handler and the graphics
 * layer, so gestures change what is drawn; load results go to a step that also gets the page and
 * pager state.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

internal class PostImageViewerPageContent(
    private val images: List<String>,
    private val pagerState: PagerState,
    private val pageScales: SnapshotStateMap<Int, Float>,
    private val context: Context,
    private val contentDescription: String,
    private val loadFailed: MutableState<Boolean>
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // page must be a valid index into images, or this throws.
        val imageUrl = images[page]
        // Keying on the URL resets zoom to 1 and pan to zero when this slot shows a different
        // image.
        val pageScale = remember(imageUrl) { mutableFloatStateOf(1f) }
        val pageOffset = remember(imageUrl) { mutableStateOf(Offset.Zero) }
        val currentPage = pagerState.currentPage
        val scaleEffect = PostImageViewerScaleEffect(
            pagerState,
            page,
            pageScales,
            pageScale,
            pageOffset
        )
        // Reading currentPage above makes the effect restart on every page change, not only when
        // this page's URL changes.
        LaunchedEffect(currentPage, imageUrl, scaleEffect)

        // The request is rebuilt only when the URL or context changes; with disk and memory
        // caching on, going back to a page can reuse the loaded image.
        val imageRequest = remember(imageUrl, context) {
            ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
        }
        // For "Photo" on page 0 of three images this gives "Photo 1 of 3".
        val loadedDescription = "$contentDescription ${page + 1} of ${images.size}"
        val pointerInputStep = PostImageViewerPointerInput(
            pageScales,
            page,
            pageScale,
            pageOffset
        )
        val graphicsLayerStep = PostImageViewerGraphicsLayer(pageScale, pageOffset)
        val loadStateStep = PostImageViewerLoadFailed(page, pagerState, loadFailed)
        AsyncImage(
            imageRequest,
            loadedDescription,
            Modifier.fillMaxSize().pointerInput(imageUrl, pointerInputStep).graphicsLayer(graphicsLayerStep),
            onState = loadStateStep,
            contentScale = ContentScale.Fit
        )
    }
}

package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Enqueues Coil loads for the images next to the current pager page.
 * Limited to current page ± 1 and skipped when there is only one image.
 */
suspend fun CoroutineScope.prefetchAdjacentImages(
    pagerState: PagerState,
    images: List<String>,
    context: Context,
) {
    val page = pagerState.currentPage
    // Also returns when the current page is outside the list, which can happen while the image
    // list shrinks.
    if (images.size <= 1 || page !in images.indices) return
    listOf(page - 1, page + 1)
        .filter { it in images.indices }
        .forEach { index ->
            val request = ImageRequest.Builder(context)
                .data(images[index])
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
            // Enqueue does not suspend; loads run in Coil's own scope and are not cancelled with
            // this coroutine.
            context.imageLoader.enqueue(request)
        }
}

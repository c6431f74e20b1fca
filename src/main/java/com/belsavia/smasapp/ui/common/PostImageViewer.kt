/*
 * Shows images in a full-screen dialog pager after dropping blank URLs. Each page's zoom scale is
 * kept in a shared map that is passed to the pager content, and the current page's entry decides
 * whether the viewer counts as zoomed. The current page picks the URL for one cached Coil request.
 * That request is used for display and, once the requested permission is granted, for the
 * download. Menu and download flags are remembered per current URL, and neighbouring images are
 * preloaded on each page change.
 */
package com.belsavia.smasapp.ui.common

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Pages with no entry in the scale map are read at this minimum of 1f.
 */
const val POST_IMAGE_VIEWER_MIN_SCALE = 1f
const val POST_IMAGE_VIEWER_MAX_SCALE = 5f

/**
 * A page counts as zoomed only above this value, so a leftover scale of 1.005 still reads as not
 * zoomed.
 */
const val POST_IMAGE_VIEWER_ZOOMED_THRESHOLD = 1.01f

/**
 * Single-image viewer; shows [imageUrl] through [showImagePager].
 */
@Composable
fun showImageViewer(imageUrl: String, contentDescription: String, onDismiss: () -> Unit) {
    showImagePager(
        imageUrls = listOf(imageUrl),
        initialIndex = 0,
        contentDescription = contentDescription,
        onDismiss = onDismiss,
    )
}

/**
 * Full-screen pager over [imageUrls]; blank URLs are skipped and nothing is shown when none remain.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showImagePager(
    imageUrls: List<String>,
    initialIndex: Int = 0,
    contentDescription: String,
    onDismiss: () -> Unit,
) {
    // For example, ["a", " ", "b"] becomes ["a", "b"], and initialIndex then counts within the
    // filtered list.
    val safeUrls = remember(imageUrls) {
        imageUrls.filter { !it.isBlank() }
    }
    // The early return keeps lastIndex from being -1 below, where coerceIn(0, -1) would throw.
    if (safeUrls.isEmpty()) {
        return
    }

    // An out-of-range start index is clamped, so 7 with three images opens page 2.
    val pagerState = rememberPagerState(
        initialPage = initialIndex.coerceIn(0, safeUrls.lastIndex),
        pageCount = { safeUrls.size },
    )
    val pageScales = remember(safeUrls) { SnapshotStateMap<Int, Float>() }
    // The map instance changes only with safeUrls. Both the map entries and currentPage are read
    // inside derivedStateOf, so a change to either updates the zoom flag.
    val isZoomed = remember(pageScales) {
        derivedStateOf {
            (pageScales[pagerState.currentPage] ?: POST_IMAGE_VIEWER_MIN_SCALE) > POST_IMAGE_VIEWER_ZOOMED_THRESHOLD
        }
    }
    val currentImageUrl = remember(safeUrls) {
        // The clamp keeps the list lookup in range even if currentPage lies past the last index.
        derivedStateOf { safeUrls[pagerState.currentPage.coerceIn(0, safeUrls.lastIndex)] }
    }
    // Per-image UI state is reset whenever the shown image changes.
    val menuExpanded = remember(currentImageUrl.value) { mutableStateOf(false) }
    // Because this is keyed on the URL, switching pages gives the new image a fresh flag set to
    // false.
    val isDownloading = remember(currentImageUrl.value) { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The same request object goes to the pager content and to the download, so both use the
    // current URL and cache policy.
    val imageRequest = remember(currentImageUrl.value, context) {
        ImageRequest.Builder(context)
            .data(currentImageUrl.value)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    // If the permission is denied, nothing happens and no download starts.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            downloadViewerImage(context, scope, isDownloading, imageRequest)
        }
    }

    // Back closes the viewer through the same callback as the dialog's dismiss request.
    BackHandler(onBack = onDismiss)
    // rememberPagerState uses initialPage only when the state is first created, so this scrolls
    // again when the index or the image count changes.
    LaunchedEffect(initialIndex, safeUrls.size) {
        pagerState.scrollToPage(initialIndex.coerceIn(0, safeUrls.lastIndex))
    }
    // Every page change restarts this effect and cancels the previous preload.
    LaunchedEffect(pagerState.currentPage, safeUrls) {
        preloadNeighbourImages(context, safeUrls, pagerState.currentPage)
    }
    // With usePlatformDefaultWidth = false, the dialog can span the whole window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ImagePagerContent(
            pagerState = pagerState,
            imageUrls = safeUrls,
            isZoomed = isZoomed,
            pageScales = pageScales,
            context = context,
            contentDescription = contentDescription,
            menuExpanded = menuExpanded,
            onDismiss = onDismiss,
            permissionLauncher = permissionLauncher,
            isDownloading = isDownloading,
            scope = scope,
            request = imageRequest,
        )
    }
}

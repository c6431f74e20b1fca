/*
 * Turns a post's image media into a tappable preview grid of at most four tiles.
 * classPostImageUrls filters media records down to resolved image URLs, and ClassPostImageGrid
 * takes such a list, asks classPostImageGridPreview how many tiles to show and how many images
 * stay hidden, then picks one of four layouts by the shown count. Each tile loads its image
 * asynchronously, crops it to fill, and reports its position in the full list through
 * onImageClick. Only the fourth tile of a list longer than four shows a "+N" overlay for the rest.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.belsavia.smasapp.data.model.ClassPostMedia

/**
 * Class Room post image rendering contract.
 *
 * A post may carry any number of image media records. The grid
 * previews only the first four and carries the hidden-photo count for the tile overlay.
 */
internal const val CLASS_POST_IMAGE_GRID_MAX_PREVIEW = 4

/**
 * Build the preview shape for a post's image gallery.
 */
internal fun classPostImageGridPreview(totalCount: Int): ClassPostImageGridPreview {
    // Negative totals are clamped to zero so every derived count stays non-negative; a total of -2
    // yields an empty preview.
    val safeTotal = totalCount.coerceAtLeast(0)
    // Worked example: total 7 gives previewCount 4, hiddenCount 3 and previewIndexes [0, 1, 2, 3];
    // total 2 gives previewCount 2 and hiddenCount 0.
    val previewCount = safeTotal.coerceAtMost(CLASS_POST_IMAGE_GRID_MAX_PREVIEW)
    return ClassPostImageGridPreview(
        totalCount = safeTotal,
        previewCount = previewCount,
        hiddenCount = (safeTotal - CLASS_POST_IMAGE_GRID_MAX_PREVIEW).coerceAtLeast(0),
        previewIndexes = (0 until previewCount).toList()
    )
}

/**
 * Return only the images that should be rendered inline in a post card.
 */
internal fun <T> classPostImageGridPreviewItems(images: List<T>): List<T> {
    // Uses the same cap as previewCount, so for any list the number of returned items equals
    // classPostImageGridPreview(images.size).previewCount; lists of four or fewer come back whole.
    return images.take(CLASS_POST_IMAGE_GRID_MAX_PREVIEW)
}

/**
 * Resolve a preview tile back to the matching full gallery index.
 */
internal fun classPostViewerIndexForPreview(previewIndex: Int, totalCount: Int): Int? {
    // Preview tiles are always the leading images, so a valid tile index is already the gallery
    // index and is returned unchanged.
    val preview = classPostImageGridPreview(totalCount)
    // Null covers negative indexes, indexes of hidden images and indexes past the total; for
    // example previewIndex 2 with total 3 returns 2, while previewIndex 3 with total 3 returns
    // null.
    return previewIndex.takeIf { it in preview.previewIndexes }
}

/**
 * Extract image URLs only.
 */
internal fun classPostImageUrls(media: List<ClassPostMedia>, resolveUrl: (String) -> String): List<String> {
    // mapNotNull keeps the original order but drops records, so an output position can differ from
    // the same record's position in media.
    return media.mapNotNull { item ->
        if (item.media_type.trim().equals("image", ignoreCase = true) && item.file_url.isNotBlank()) {
            resolveUrl(item.file_url)
        } else {
            null
        }
    }
}

/**
 * The Int passed to onImageClick is a position in images, which is also the gallery position
 * because only the first four images are drawn.
 */
@Composable
fun ClassPostImageGrid(
    images: List<String>,
    modifier: Modifier = Modifier,
    onImageClick: (Int) -> Unit
) {
    // Returning early keeps a zero count away from the when below, where it would fall into the
    // four-tile branch and draw an empty sized box.
    if (images.isEmpty()) return

    val preview = classPostImageGridPreview(images.size)
    val visibleImages = classPostImageGridPreviewItems(images)
    val tileGap = 4.dp
    val tileShape = RoundedCornerShape(14.dp)

    // Tile heights scale with the available width, clamped to a fixed range.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // previewCount is 1 to 4 here, so the else branch handles exactly four tiles.
        when (preview.previewCount) {
            1 -> {
                // For a 360dp width this gives 223.2dp; a 600dp width would give 372dp, which is
                // clamped to 320dp.
                val tileHeight = (maxWidth * 0.62f).coerceIn(190.dp, 320.dp)
                ImageGridTile(
                    imageUrl = visibleImages[0],
                    index = 0,
                    contentDescription = "Post image 1 of ${images.size}",
                    hiddenCount = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(tileHeight)
                        .clip(tileShape),
                    onImageClick = onImageClick
                )
            }

            2 -> {
                // A 360dp width gives a 172.8dp row, so each of the two side-by-side tiles is
                // about half the width minus the gap.
                val rowHeight = (maxWidth * 0.48f).coerceIn(150.dp, 260.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight),
                    horizontalArrangement = Arrangement.spacedBy(tileGap),
                    verticalAlignment = Alignment.Top
                ) {
                    visibleImages.forEachIndexed { index, imageUrl ->
                        ImageGridTile(
                            imageUrl = imageUrl,
                            index = index,
                            contentDescription = "Post image ${index + 1} of ${images.size}",
                            hiddenCount = null,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize()
                                .clip(tileShape),
                            onImageClick = onImageClick
                        )
                    }
                }
            }

            3 -> {
                val rowHeight = (maxWidth * 0.62f).coerceIn(190.dp, 320.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight),
                    horizontalArrangement = Arrangement.spacedBy(tileGap),
                    verticalAlignment = Alignment.Top
                ) {
                    // The left tile takes 1.08 of 2.0 total weight, about 54 percent of the row
                    // after the gap, so it reads as the lead image.
                    ImageGridTile(
                        imageUrl = visibleImages[0],
                        index = 0,
                        contentDescription = "Post image 1 of ${images.size}",
                        hiddenCount = null,
                        modifier = Modifier
                            .weight(1.08f)
                            .fillMaxSize()
                            .clip(tileShape),
                        onImageClick = onImageClick
                    )
                    // The right column stacks images two and three, each with equal weight,
                    // splitting the row height minus one gap.
                    Column(
                        modifier = Modifier.weight(0.92f),
                        verticalArrangement = Arrangement.spacedBy(tileGap),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // drop(1) restarts the enumeration at zero, so adding one restores each
                        // image's index in the full list.
                        visibleImages.drop(1).forEachIndexed { offset, imageUrl ->
                            val index = offset + 1
                            ImageGridTile(
                                imageUrl = imageUrl,
                                index = index,
                                contentDescription = "Post image ${index + 1} of ${images.size}",
                                hiddenCount = null,
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .clip(tileShape),
                                onImageClick = onImageClick
                            )
                        }
                    }
                }
            }

            else -> {
                // aspectRatio derives the height from the width, for example 360dp wide becomes
                // 281.25dp tall, shared by the two rows.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.28f),
                    verticalArrangement = Arrangement.spacedBy(tileGap),
                    horizontalAlignment = Alignment.Start
                ) {
                    // chunked(2) yields two rows of two, and rowIndex * 2 + columnOffset maps them
                    // to indexes 0 to 3; row 1, column 0 is index 2.
                    visibleImages.chunked(2).forEachIndexed { rowIndex, rowImages ->
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(tileGap),
                            verticalAlignment = Alignment.Top
                        ) {
                            rowImages.forEachIndexed { columnOffset, imageUrl ->
                                val index = rowIndex * 2 + columnOffset
                                // Only index 3 receives hiddenCount. With exactly four images that
                                // count is zero, and the tile draws no overlay for it.
                                ImageGridTile(
                                    imageUrl = imageUrl,
                                    index = index,
                                    contentDescription = "Post image ${index + 1} of ${images.size}",
                                    hiddenCount = preview.hiddenCount.takeIf {
                                        // Only the visually final rendered tile owns the +N overlay.
                                        index == CLASS_POST_IMAGE_GRID_MAX_PREVIEW - 1
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxSize()
                                        .clip(tileShape),
                                    onImageClick = onImageClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one cropped image with an optional dark "+N" overlay and reports the caller-supplied index
 * when tapped, not a position of its own.
 */
@Composable
private fun ImageGridTile(
    imageUrl: String,
    index: Int,
    contentDescription: String,
    hiddenCount: Int?,
    modifier: Modifier = Modifier,
    onImageClick: (Int) -> Unit
) {
    // clickable is chained after the caller's clip, so the touch feedback is also confined to the
    // rounded shape.
    Box(
        modifier = modifier.clickable { onImageClick(index) },
        contentAlignment = Alignment.Center
    ) {
        // Crop scales the image to cover the whole tile while keeping its aspect ratio, cutting
        // off whatever overflows.
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Null and zero both mean no overlay, so callers can pass a zero hidden count without
        // special handling.
        if (hiddenCount != null && hiddenCount > 0) {
            // A black layer at 0.52 alpha darkens the photo beneath it so the white count stays
            // readable on light images.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.52f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+$hiddenCount",
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
    }
}

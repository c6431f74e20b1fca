/*
 * Lays out up to four post images as a two-column grid of square, rounded tiles that load
 * asynchronously, and puts a count of the images left out on the last tile. ImageGrid works out
 * the preview counts, places each tile through ImageTile and passes clicks back by image index.
 * resolveImageUrls turns post media into the URL list the grid takes.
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
import app.dto.ClassPostMedia
import app.image.rememberImageLoader
import coil.compose.AsyncImage

/**
 * Preview layout of a class-post image grid.
 */
data class ClassPostImageGridPreview(
    val totalCount: Int,
    val previewCount: Int,
    val hiddenCount: Int,
    val previewIndexes: List<Int>,
)

/**
 * Cap on the number of tiles shown; with two tiles per row this gives at most two rows.
 */
internal const val CLASS_POST_IMAGE_GRID_MAX_PREVIEW = 4

@Composable
fun ImageGrid(
    images: List<String>,
    modifier: Modifier = Modifier,
    onImageClick: (Int) -> Unit,
) {
    // With no images nothing is drawn, not even the width-filling container.
    if (images.isEmpty()) return
    val totalCount = images.size.coerceAtLeast(0)
    val previewCount = minOf(totalCount, CLASS_POST_IMAGE_GRID_MAX_PREVIEW)
    // Counts the images beyond the cap: 6 images give previewCount 4 and hiddenCount 2, while 3
    // images give 3 and 0.
    val hiddenCount = (totalCount - CLASS_POST_IMAGE_GRID_MAX_PREVIEW).coerceAtLeast(0)
    val preview = ClassPostImageGridPreview(
        totalCount = totalCount,
        previewCount = previewCount,
        hiddenCount = hiddenCount,
        previewIndexes = (0 until previewCount).toList(),
    )
    // Only the first four URLs are rendered; the rest appear only as the overflow count.
    val visibleImages = images.take(CLASS_POST_IMAGE_GRID_MAX_PREVIEW)
    val shape = RoundedCornerShape(14)

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Pairs of images form rows, so 3 images give one full row and one row with a single
            // tile.
            visibleImages.chunked(2).forEach { rowImages ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    rowImages.forEach { image ->
                        val index = visibleImages.indexOf(image)
                        ImageTile(
                            url = image,
                            index = index,
                            contentDescription = null,
                            overflowCount = if (index == preview.previewCount - 1 && preview.hiddenCount > 0) {
                                // Only the last preview tile gets the count, and only when images
                                // were left out; with 6 images the tile at index 3 shows +2.
                                preview.hiddenCount
                            } else {
                                null
                            },
                            modifier = Modifier.aspectRatio(1f).clip(shape),
                            onClick = onImageClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ImageTile(
    url: String,
    index: Int,
    contentDescription: String?,
    overflowCount: Int? = null,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    // The whole tile, overlay included, reports its index on click.
    Box(
        modifier = modifier.clickable { onClick(index) },
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            imageLoader = rememberImageLoader(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A zero or negative count draws no overlay, the same as null.
        if (overflowCount != null && overflowCount > 0) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.52f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "+$overflowCount",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
    }
}

/**
 * Returns, in media order, the resolved URLs of items whose trimmed content type starts with image
 * and whose file URL is not blank.
 */
fun resolveImageUrls(
    media: List<ClassPostMedia>,
    resolveUrl: (String) -> String?,
): ArrayList<String> = ArrayList<String>().apply {
    media.forEach { item ->
        val url = when {
            item.contentType.trim().startsWith("image") && item.fileUrl.isNotBlank() -> resolveUrl(item.fileUrl)
            else -> null
        }
        // Items whose resolver returns null are dropped, so the list can be shorter than the
        // number of image media.
        if (url != null) add(url)
    }
}

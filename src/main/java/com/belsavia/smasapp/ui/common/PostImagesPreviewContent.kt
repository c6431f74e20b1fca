/*
 * Lays out a post's preview images in one of four arrangements, chosen by the preview count and
 * sized from the box's measured width. Every tile goes through ImageTile with four inputs: its
 * index in the post, a label counted against the full image list, an optional hidden count, and a
 * clipped modifier. Clicks pass that index to onImageClick.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

@Composable
private fun BoxWithConstraintsScope.PostImagesPreviewContent(preview: PostPreviewState, previewImages: List<String>, images: List<String>, tileShape: Shape, onImageClick: (Int) -> Unit, gap: Dp) {
    val w = maxWidth
    // The base height is 62% of the width, clamped to 190–320dp. A 300dp width gives 186dp, which
    // is raised to 190dp, and a 400dp width gives 248dp.
    val h = (w * 0.62f).coerceIn(190.dp, 320.dp)
    when (preview.previewCount) {
        // This case and the three-image case read previewImages[0], so the list must not be empty.
        1 -> ImageTile(previewImages[0], 0, "Post image 1 of ${images.size}", null, Modifier.fillMaxWidth().height(h).clip(tileShape), onImageClick)
        // The two tiles split the row equally, and the row uses its own 48% ratio clamped to
        // 150–260dp, so a 400dp width gives 192dp.
        2 -> Row(modifier = Modifier.fillMaxWidth().height((w * 0.48f).coerceIn(150.dp, 260.dp)), horizontalArrangement = Arrangement.spacedBy(gap)) {
            previewImages.forEachIndexed { index, url -> ImageTile(url, index, "Post image ${index + 1} of ${images.size}", null, Modifier.weight(1f).fillMaxSize().clip(tileShape), onImageClick) }
        }
        3 -> Row(modifier = Modifier.fillMaxWidth().height(h), horizontalArrangement = Arrangement.spacedBy(gap)) {
            // The first tile takes the wider share (1.08 against 0.92), and the other two stack in
            // the right column. Their indices add one because drop(1) restarts counting at zero.
            ImageTile(previewImages[0], 0, "Post image 1 of ${images.size}", null, Modifier.weight(1.08f).fillMaxSize().clip(tileShape), onImageClick)
            Column(modifier = Modifier.weight(0.92f), verticalArrangement = Arrangement.spacedBy(gap)) {
                previewImages.drop(1).forEachIndexed { index, url -> ImageTile(url, index + 1, "Post image ${index + 2} of ${images.size}", null, Modifier.weight(1f).fillMaxWidth().clip(tileShape), onImageClick) }
            }
        }
        else -> Column(modifier = Modifier.fillMaxWidth().aspectRatio(1.28f), verticalArrangement = Arrangement.spacedBy(gap)) {
            previewImages.chunked(2).forEachIndexed { rowIndex, rowImages ->
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(gap)) {
                    rowImages.forEachIndexed { columnIndex, url ->
                        val imageIndex = rowIndex * 2 + columnIndex
                        ImageTile(url, imageIndex, "Post image ${imageIndex + 1} of ${images.size}", if (imageIndex == 3) preview.hiddenCount else null, Modifier.weight(1f).fillMaxSize().clip(tileShape), onImageClick)
                    }
                }
            }
        }
    }
}

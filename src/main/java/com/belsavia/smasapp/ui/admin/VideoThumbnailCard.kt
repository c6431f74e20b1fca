/*
 * Draws a video preview tile that fills its parent. When a URL is given, it shows a cropped
 * thumbnail loaded through Coil with a light dark scrim over it. A centred play icon in a dark
 * circle and a small "Video" pill at the bottom-left always appear. The layers sit in one Box in
 * call order, so later children draw over earlier ones. Without a URL, only the play badge and the
 * label show, over whatever lies behind the Box.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

private class VideoThumbnailCard(
    private val thumbnailUrl: String?,
    private val context: android.content.Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
                // One fillMaxSize modifier is shared by the outer Box, the image and the scrim, so
                // all three cover the same area.
                val fill = Modifier.fillMaxSize()
                Box(modifier = fill, contentAlignment = Alignment.Center) {
                    // isNullOrBlank treats null, empty and whitespace-only URLs alike, so none of
                    // them starts an image request, and the scrim is skipped as well.
                    if (!thumbnailUrl.isNullOrBlank()) {
                        // Memory and disk caching are both enabled, so a thumbnail loaded before
                        // can come from cache, and crossfade fades the image in once it arrives.
                        // Crop scales the image to fill the tile and trims the overflow instead of
                        // letterboxing.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(thumbnailUrl)
                                .crossfade(true)
                                .memoryCachePolicy(CachePolicy.ENABLED)
                                .diskCachePolicy(CachePolicy.ENABLED)
                                .build(),
                            contentDescription = "Video thumbnail",
                            modifier = fill,
                            contentScale = ContentScale.Crop
                        )
                        // A 20% black overlay darkens the image so the white play icon and label
                        // stand out on light thumbnails.
                        Box(
                            modifier = fill.background(
                                Color.Black.copy(alpha = 0.20f)
                            )
                        )
                    }
                    // No modifier is given, so the play badge takes the Box's Center alignment.
                    Surface(
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.72f),
                        content = {
                            Icon(
                                Icons.Filled.PlayArrow,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    )
                    // A 999dp corner radius exceeds the pill's height, so the shape clamps to
                    // fully rounded ends. align and padding place the pill 10dp in from the
                    // bottom-left corner.
                    Surface(
                        modifier = Modifier.align(Alignment.BottomStart).padding(10.dp),
                        shape = RoundedCornerShape(999.dp),
                        color = Color.Black.copy(alpha = 0.66f),
                        content = {
                            Text("Video", color = Color.White)
                        }
                    )
                }

    }
}

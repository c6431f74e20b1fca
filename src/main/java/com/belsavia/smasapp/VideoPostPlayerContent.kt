/*
 * Composable that passes its post, media, URLs, initial view count and modifier unchanged, in
 * order, to VideoAttachmentPlayer.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VideoPostPlayerContent(
    postId: String,
    mediaId: String,
    videoUrl: String,
    thumbnailUrl: String,
    initialViewCount: Int,
    modifier: Modifier
) {
    VideoAttachmentPlayer(postId, mediaId, videoUrl, thumbnailUrl, initialViewCount, modifier)
}

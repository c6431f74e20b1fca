/*
 * Holds a post's video details and modifier so that VideoAttachmentPlayer can be supplied as a
 * no-argument composable; each call forwards every captured value unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class VideoPlayerContent2(
    private val postId: String,
    private val mediaId: String,
    private val videoUrl: String,
    private val thumbnailUrl: String,
    private val initialViewCount: Int,
    private val modifier: Modifier
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() =
        VideoAttachmentPlayer(postId, mediaId, videoUrl, thumbnailUrl, initialViewCount, modifier)
}

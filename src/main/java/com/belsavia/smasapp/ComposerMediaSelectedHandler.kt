/*
 * Stores a picked media item in the composer's shared state, replacing any earlier selection, each
 * time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.MediaItem

class ComposerMediaSelectedHandler(
    private val composerMedia: MutableState<MediaItem?>,
) : (MediaItem) -> Unit {
    override fun invoke(media: MediaItem) {
        composerMedia.value = media
    }
}

/*
 * Callable that stores the given media item as the composer's current media, replacing any earlier
 * one.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.MediaItem

class ComposerMediaSetter(
    private val composerMedia: MutableState<MediaItem?>,
) : (MediaItem) -> Unit {
    override operator fun invoke(it: MediaItem) {
        composerMedia.value = it
    }
}

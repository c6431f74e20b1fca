/*
 * Callback for a changed count on a pending media item. It clears the media notice, then reports a
 * new item that ClassPostHelper.updateMedia builds from the pending item and the count.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.ClassPostHelper

internal class MediaChangeHandler(
    private val onMediaChanged: (MediaItem) -> Unit,
    private val pendingMedia: MediaItem,
    private val mediaNotice: MutableState<String?>
) : (Int) -> Unit {

    override fun invoke(updatedCount: Int) {
        mediaNotice.value = null
        onMediaChanged(ClassPostHelper.updateMedia(pendingMedia, updatedCount))
    }
}

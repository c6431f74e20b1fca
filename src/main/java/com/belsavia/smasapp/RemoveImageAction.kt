/*
 * Removes one image by index from the pending media captured at construction. It clears the media
 * notice, then reports the selection returned by withImageRemoved to the media callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.withImageRemoved

private class RemoveImageAction(
    private val onMediaChanged: (ClassPostMediaSelection) -> Unit,
    private val pendingMedia: ClassPostMediaSelection,
    private val mediaNotice: MutableState<String?>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        mediaNotice.value = null
        onMediaChanged(
            pendingMedia.withImageRemoved(index)
        )
    }
}

/*
 * Merges picked image URIs, as strings, into the pending media selection through
 * ClassPostHelper.addImages, then publishes the returned notice and the new selection.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem

internal class MediaPickedHandler(
    private val pendingMedia: MediaItem,
    private val onMediaChanged: (MediaItem) -> Unit,
    private val mediaNotice: MutableState<String?>,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // An empty list changes nothing, so the notice and the selection keep their values.
        if (uris.isNotEmpty()) {
            val result = ClassPostHelper.addImages(pendingMedia, uris.map { it.toString() })
            mediaNotice.value = result.notice
            onMediaChanged(result.selection)
        }
    }
}

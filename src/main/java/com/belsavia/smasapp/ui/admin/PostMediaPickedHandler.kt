/*
 * Handles picked images for a class post by passing their URIs as strings to
 * ClassPostHelper.addImages, which returns both a new pending selection and a notice. Both states
 * are then replaced together.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem

internal class PostMediaPickedHandler(private val pendingPostMedia: MutableState<MediaItem.Selection?>, private val postMediaNotice: MutableState<String?>) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // An empty list leaves the selection and the notice unchanged.
        if (uris.isNotEmpty()) {
            val result = ClassPostHelper.addImages(pendingPostMedia.value, uris.map { it.toString() })
            postMediaNotice.value = result.notice
            pendingPostMedia.value = result.selection
        }
    }
}

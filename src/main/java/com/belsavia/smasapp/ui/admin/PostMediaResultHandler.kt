/*
 * Removes the image at the given index from the pending post media and clears any media notice
 * first. How the index is applied, including to null media, is left to
 * ClassPostHelper.withoutImageAt.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem

private class PostMediaResultHandler(
    private val postMediaNotice: MutableState<String?>,
    private val pendingPostMedia: MutableState<MediaItem?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        postMediaNotice.value = null
        pendingPostMedia.value = ClassPostHelper.withoutImageAt(
            mediaItem = pendingPostMedia.value,
            index = index
        )
    }
}

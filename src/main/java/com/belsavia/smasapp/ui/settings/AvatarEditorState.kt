/*
 * Holds, in one immutable object, the avatar editor card's current URL, framing, preview image
 * request and size, busy flags, status message and the pick and remove callbacks.
 */
package com.belsavia.smasapp.ui.settings

import coil.ImageLoader
import coil.request.ImageRequest

/**
 * State and actions of the avatar editor card.
 */
internal class AvatarEditorState(
    val currentAvatarUrl: String?,
    val posX: Float,
    val posY: Float,
    val scale: Float,
    val previewRequest: ImageRequest,
    val imageLoader: ImageLoader,
    val previewSize: Long,
    val onPreviewSizeChanged: (Long) -> Unit,
    val isUploading: Boolean,
    val isClearing: Boolean,
    /** Last upload/remove status message. */
    val status: String?,
    val statusIsError: Boolean,
    val pickPhoto: () -> Unit,
    val requestRemove: () -> Unit,
) {
    /**
     * True while either an upload or a removal is running.
     */
    val isBusy: Boolean get() = isUploading || isClearing
    val hasAvatarUrl: Boolean get() = currentAvatarUrl != null
}

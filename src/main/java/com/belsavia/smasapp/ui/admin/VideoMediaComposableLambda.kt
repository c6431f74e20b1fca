/*
 * Restart block that calls VideoMedia again with the captured post id, media id, video URL,
 * optional thumbnail URL, content type and modifier. A null thumbnail is passed on as null, and
 * the lowest change-mask bit is set so the call runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class VideoMediaComposableLambda(
    private val postId: String,
    private val mediaId: String,
    private val videoUrl: String,
    private val thumbnailUrl: String?,
    private val contentType: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        VideoMedia(
            postId, mediaId, videoUrl, thumbnailUrl, contentType, modifier, composer,
            updateChangedFlags(changed or 1), default
        )
    }
}

/*
 * Takes a picked Uri, lets ClassPostHelper apply it to the pending media, shows the returned
 * notice and reports the new media string.
 */
package com.belsavia.smasapp

import android.net.Uri
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem
import kotlin.jvm.internal.Lambda

class MediaPickedCallback(
    private val pendingMedia: MediaItem,
    private val onMediaChanged: (String) -> Unit,
    private val mediaNotice: R.Z_2
) : Lambda<Unit>(1), Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        // A null uri returns with no change to the notice or the media.
        if (uri != null) {
            val change = ClassPostHelper.applyPickedMedia(pendingMedia, uri.toString())
            mediaNotice.value = change.notice
            onMediaChanged(change.media)
        }
    }
}

/*
 * Restart callback that re-runs AttachmentPreview with the arguments it captured and ignores the
 * flags it is invoked with.
 */
package com.belsavia.smasapp.ui.common

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.AttachmentPreview
import kotlin.jvm.internal.Lambda

class AttachmentPreviewLambda(
    private val uri: Uri,
    private val attachmentName: String,
    private val onRemove: () -> Unit,
    private val mutedColor: Color,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 of the captured changed mask marks the call as forced, so
        // AttachmentPreview recomposes instead of skipping; default is passed through unchanged.
        AttachmentPreview(uri, attachmentName, onRemove, mutedColor, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}

/*
 * Adapts an IntSize callback slot by forwarding each preview size to the editor's
 * onPreviewSizeChanged handler.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.ui.unit.IntSize

internal class AvatarEditorPreviewSizeHandler(
    private val editor: StudentAvatarEditorController
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) = editor.onPreviewSizeChanged.invoke(size)
}

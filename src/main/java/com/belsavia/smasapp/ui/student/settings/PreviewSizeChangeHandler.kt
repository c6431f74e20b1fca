/*
 * Hands each reported preview size straight to the avatar editor controller; this handler keeps no
 * state of its own.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.unit.IntSize
import com.belsavia.smasapp.ui.settings.StudentAvatarEditorController

private class PreviewSizeChangeHandler(
    private val editor: StudentAvatarEditorController
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        editor.onPreviewSizeChanged(size)
    }

}

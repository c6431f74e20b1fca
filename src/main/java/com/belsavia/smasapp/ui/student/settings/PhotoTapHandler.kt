/*
 * Builds a callback that passes each received size value to editor.onPreviewSizeChanged.
 */
package com.belsavia.smasapp.ui.student.settings

import com.belsavia.smasapp.ui.settings.AvatarEditorState

internal fun PhotoTapHandler(
    editor: AvatarEditorState
): (R0.k_2) -> Unit = { size ->
    editor.onPreviewSizeChanged(size)
}

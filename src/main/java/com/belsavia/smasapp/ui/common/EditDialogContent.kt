/*
 * Passes every argument unchanged to CommentEditDialog, so callers get that dialog through this
 * name with the same parameters and behaviour.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun EditDialogContent(
    initialText: String,
    isSaving: Boolean,
    error: String?,
    textColor: Color,
    onCancel: () -> Unit,
    onSave: (String) -> Unit
) {
    CommentEditDialog(
        initialText = initialText,
        isSaving = isSaving,
        error = error,
        textColor = textColor,
        onCancel = onCancel,
        onSave = onSave
    )
}

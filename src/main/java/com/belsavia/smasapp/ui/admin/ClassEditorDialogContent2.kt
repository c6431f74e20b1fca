/*
 * Holds the arguments for a class editor dialog. When invoked during composition, it shows
 * ClassEditorDialog with them unchanged, so the dialog can be passed around as a parameterless
 * composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class ClassEditorDialogContent2(private val classInfo: ClassInfo, private val seed: UploadTarget?, private val isSaving: Boolean, private val uploadStatusText: String?, private val onDismiss: () -> Unit, private val onSave: @Composable RowScope.() -> Unit) {

    @Composable
    operator fun invoke() {
        ClassEditorDialog(classInfo = classInfo, seed = seed, isSaving = isSaving, uploadStatusText = uploadStatusText, onDismiss = onDismiss, onSave = onSave)
    }
}

/*
 * Dismiss handler for the assessment editor that does nothing while a save is in progress.
 * Otherwise it hides the editor and clears the seed it was opened with.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem

class EditorDismissHandler(
    private val isSaving: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>,
    private val editorSeed: MutableState<AdminQuizDetailItem?>,
) : () -> Unit {
    override fun invoke() {
        if (!isSaving.value) {
            showEditor.value = false
            editorSeed.value = null
        }
    }
}

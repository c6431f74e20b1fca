/*
 * Hides the discard-changes dialog by clearing its shared flag, without touching anything else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorDiscardDialogDismiss(
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDiscardChangesDialog.value = false
    }
}

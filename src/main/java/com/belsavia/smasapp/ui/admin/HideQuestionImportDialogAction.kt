/*
 * Click handler that dismisses the question import dialog by setting its shared visibility flag to
 * false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideQuestionImportDialogAction(
    private val showQuestionImportDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showQuestionImportDialog.value = false
    }
}

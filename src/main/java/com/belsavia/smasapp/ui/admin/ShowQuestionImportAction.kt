/*
 * Opens the question import dialog by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowQuestionImportAction(
    private val showQuestionImportDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showQuestionImportDialog.value = true
    }
}

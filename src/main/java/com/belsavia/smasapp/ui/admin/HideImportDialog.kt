/*
 * Handler that hides the import dialog by setting its visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideImportDialog(
    private val showImportDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showImportDialog.value = false
    }
}

/*
 * Opens the filter dialog by setting the shared flag to true; nothing here sets it back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowFilterDialogAction(
    private val showFilterDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFilterDialog.value = true
    }
}

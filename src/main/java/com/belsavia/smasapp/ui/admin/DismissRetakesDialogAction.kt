/*
 * Action object that hides the retakes dialog by setting its shared visibility state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissRetakesDialogAction(
    private val showRetakesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRetakesDialog.value = false
    }
}

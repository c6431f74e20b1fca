/*
 * Dismiss action that hides the retakes dialog by setting its visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissRetakesDialogAction(private val showRetakesDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRetakesDialog.value = false
    }
}

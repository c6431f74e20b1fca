/*
 * Dismiss action that hides the class dialog by setting showClassDialog to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HideClassDialogAction(
    private val showClassDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClassDialog.value = false
    }
}

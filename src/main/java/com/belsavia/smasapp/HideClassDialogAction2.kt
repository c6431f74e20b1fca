/*
 * A no-argument action that hides the class dialog by setting its state to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideClassDialogAction2(private val showClassDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showClassDialog.value = false
        return
    }
}

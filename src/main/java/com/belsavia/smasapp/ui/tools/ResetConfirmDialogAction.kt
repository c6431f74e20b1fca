/*
 * Closes a confirmation dialog by clearing the state that holds the item awaiting confirmation.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ResetConfirmDialogAction<T>(private val confirmDelete: MutableState<T?>) :
    Function0<Unit> {
    override fun invoke() {
        confirmDelete.value = null
    }
}

/*
 * Closes the delete confirmation by clearing the shared flag that shows it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class DeleteConfirmDismiss(
    private val showDeleteConfirm: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDeleteConfirm.value = false
    }

}

/*
 * Hides the delete confirmation when called as a callback, by writing false to its shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DeleteConfirmationDismiss(
    private val showDeleteConfirmation: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDeleteConfirmation.value = false
    }
}

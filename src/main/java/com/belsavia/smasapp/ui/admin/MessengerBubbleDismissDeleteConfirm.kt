/*
 * Dismisses the delete confirmation by clearing its shared flag, without calling any delete.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MessengerBubbleDismissDeleteConfirm(
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmation.value = false
    }
}

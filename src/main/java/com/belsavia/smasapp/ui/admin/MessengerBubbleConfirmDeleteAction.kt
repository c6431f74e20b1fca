/*
 * Confirms a delete by first clearing the shared confirmation flag and then running the supplied
 * delete callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MessengerBubbleConfirmDeleteAction(
    private val onDelete: () -> Unit,
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmation.value = false
        onDelete()
    }
}

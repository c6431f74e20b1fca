/*
 * Switches from the actions menu to the delete confirmation by clearing the shared actions flag
 * and setting the confirmation flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MessengerBubbleConfirmDeleteShow(
    private val showActions: MutableState<Boolean>,
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
        showDeleteConfirmation.value = true
    }
}

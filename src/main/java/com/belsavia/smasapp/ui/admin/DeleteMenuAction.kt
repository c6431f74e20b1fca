/*
 * Callback for a delete menu item that closes the menu first and then runs the delete handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DeleteMenuAction(
    private val onDelete: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        onDelete()
    }
}

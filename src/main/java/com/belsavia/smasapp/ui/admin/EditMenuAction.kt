/*
 * Sets the menu's expanded state to false first, then calls onEdit, so the menu closes before
 * editing starts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class EditMenuAction(
    private val onEdit: () -> Unit,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        onEdit()
    }
}

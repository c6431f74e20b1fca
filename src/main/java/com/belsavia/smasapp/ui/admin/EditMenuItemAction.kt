/*
 * Closes the menu by setting menuExpanded to false, then runs the edit callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EditMenuItemAction(
    private val onEdit: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        onEdit()
    }
}

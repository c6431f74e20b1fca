/*
 * Handles an edit menu item click by closing the menu first and then running the edit callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EditMenuItemClick(private val onEdit: () -> Unit, private val menuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        onEdit.invoke()
    }
}

/*
 * Menu item action that closes the menu state first, then runs the delete callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DeleteMenuItemAction(
    private val onDelete: () -> Unit,
    private val menu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menu.value = false
        onDelete()
    }
}

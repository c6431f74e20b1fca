/*
 * Sets the menu's expanded state to false, then calls onToggleVisibility, so the menu is closed
 * before the toggle runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class VisibilityToggleAction(
    private val onToggleVisibility: () -> Unit,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        onToggleVisibility()
    }
}

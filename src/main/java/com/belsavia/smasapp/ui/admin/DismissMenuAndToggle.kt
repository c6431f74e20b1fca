/*
 * Menu item handler that first collapses the menu by setting menuExpanded to false, then runs the
 * visibility toggle callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissMenuAndToggle(
    private val onToggleVisibility: () -> Unit,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        onToggleVisibility()
    }
}

/*
 * Menu callback that writes false to the menu flag before onMine runs, so the menu is already
 * closed while onMine executes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/** Dismisses the menu, then runs onMine. */
private class DismissMenuAction(
    private val onMine: () -> Unit,
    private val menu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menu.value = false
        onMine()
    }
}

package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * PascalCase operator alias — calling `TosCardCloseMenu(showOverflowMenu)()` is
 * equivalent to `showOverflowMenu.value = false`.
 */
class TosCardCloseMenu(
    private val showOverflowMenu: MutableState<Boolean>,
) {
    /**
     * Writing false is what hides the menu; each menu item calls this before running its own
     * action.
     */
    operator fun invoke() {
        showOverflowMenu.value = false
    }
}

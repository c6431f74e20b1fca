package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * PascalCase operator alias — calling `TosCardOpenMenu(showOverflowMenu)()` is
 * equivalent to `showOverflowMenu.value = true`.
 */
class TosCardOpenMenu(
    private val showOverflowMenu: MutableState<Boolean>,
) {
    /**
     * Setting the state to true shows the overflow menu; it is never reset here, so the menu stays
     * open until something calls TosCardCloseMenu.
     */
    operator fun invoke() {
        showOverflowMenu.value = true
    }
}

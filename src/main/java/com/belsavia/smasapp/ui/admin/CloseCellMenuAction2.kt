/*
 * Click action that closes the cell menu by setting its shared state flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseCellMenuAction2(
    private val cellMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cellMenuOpen.value = false
    }
}

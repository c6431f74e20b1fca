/*
 * Opens the cell menu by setting the shared flag to true, and repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenCellMenuAction(
    private val cellMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cellMenuOpen.value = true
    }
}

/*
 * Click handler that reports its fixed index to onSelect first, then sets the shared open flag to
 * false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class SelectIndexAndClose(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val open: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSelect(index)
        open.value = false
    }
}

/*
 * An action that opens the sort menu by setting its expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenSortMenuAction(
    private val sortMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = run { sortMenuExpanded.value = true }
}

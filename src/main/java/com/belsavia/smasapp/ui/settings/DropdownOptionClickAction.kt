/*
 * Reports a clicked option to the selection callback, then closes the dropdown by clearing the
 * shared expanded flag.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class DropdownOptionClickAction(
    private val onValueSelected: (String) -> Unit,
    private val option: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onValueSelected(option)
        expanded.value = false
    }
}

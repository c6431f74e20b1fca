/*
 * Flips the shared expanded flag on each call, so successive taps open and close the dropdown.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class DropdownToggleAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}

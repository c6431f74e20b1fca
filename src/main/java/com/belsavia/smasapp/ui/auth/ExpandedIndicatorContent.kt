/*
 * Draws the dropdown's trailing arrow icon and reads the shared expanded flag, so the icon follows
 * whether the menu is open.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ExpandedIndicatorContent(
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}

/*
 * Handles a dropdown choice: it collapses the menu first, then reports the chosen key to onPick.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ExpandedDropdownPick(
    private val onPick: (String) -> Unit,
    private val key: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onPick(key)
    }
}

/*
 * Reports one chosen option and then closes its menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectOptionAndCollapseAction(
    private val onSelect: (String) -> Unit,
    private val option: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onSelect(option)
        // The menu closes only after onSelect returns; if onSelect throws, it stays open.
        expanded.value = false
    }
}

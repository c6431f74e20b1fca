package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Collapses a dropdown and then delegates to a follow-up action.
 */
class CollapseThenInvoke(
    private val action: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

	/** Closes the dropdown and then runs the delegated action. */
    override fun invoke() {
        // Collapsing first means the menu is already closed even if the action throws or opens
        // another dialog.
        expanded.value = false // close the dropdown
        action()
    }
}

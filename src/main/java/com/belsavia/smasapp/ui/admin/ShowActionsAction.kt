package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Shows the actions unless [isPending] is set. */
class ShowActionsAction(
    private val isPending: Boolean,
    private val showActions: MutableState<Boolean?>
) : () -> Unit {

    override fun invoke() {
        // While an operation is pending the tap does nothing, and the menu state stays untouched.
        if (!isPending) {
            showActions.value = true
        }
    }
}

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Closes the clear confirmation dialog without clearing anything. */
class DismissClearConfirmationAction(
    private val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only the dialog flag is reset; nothing is cleared.
        showClearConfirmation.value = false
    }
}

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Dismisses the clear confirmation without clearing anything.
 */
private class HideClearConfirmationAction4(
    private val showClearConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}

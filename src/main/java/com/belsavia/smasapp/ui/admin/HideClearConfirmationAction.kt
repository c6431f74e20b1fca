/*
 * Callback that hides the clear confirmation by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideClearConfirmationAction(
    private val showClearConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}

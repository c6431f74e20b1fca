/*
 * Hides the clear-avatar confirmation by setting its flag to false, then runs the supplied clear
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearAvatarAction(
    private val onClear: () -> Unit,
    private val showClearConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
        onClear()
    }
}

/*
 * Dismisses the clear confirmation by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideClearConfirmation(
    private val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}

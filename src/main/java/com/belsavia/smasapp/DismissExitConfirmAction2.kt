/*
 * Hides the exit confirmation by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class DismissExitConfirmAction2(
    private val showExitConfirm: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() { showExitConfirm.value = false }
}

/*
 * Callable that only sets the clear-confirmation flag to true; nothing here hides it again.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetClearConfirmationVisible(
    val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = true
    }
}

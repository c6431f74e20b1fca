/*
 * A no-argument callback that always resets the shared showClearConfirmation flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideClearConfirmationAction4(
    private val showClearConfirmation: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}

/*
 * Setting the shared confirmation flag to false closes the dialog, and repeated calls change
 * nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Hides the clear confirmation dialog. */
class HideClearConfirmationAction3(
    private val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = false
    }
}

/*
 * Sets the shared showClearConfirmation state to true on each call and never sets it back to
 * false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal class ShowClearConfirmationAction(
    private val showClearConfirmationState: MutableState<Boolean>
) : () -> Unit {
    private var showClearConfirmation by showClearConfirmationState

    override fun invoke() {
        showClearConfirmation = true
    }
}

/*
 * Sets the clear-confirmation flag to true each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowClearConfirmationAction2(
    private val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = true
    }
}
